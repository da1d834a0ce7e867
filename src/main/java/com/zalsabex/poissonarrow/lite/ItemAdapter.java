/*
 * Supplies one row view per ListItem in the activity's items list, reusing recycled row views.
 */
package com.zalsabex.poissonarrow.lite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

final class ItemAdapter extends ArrayAdapter {

	private Main activity;
	public ItemAdapter(Main activity) {
		super(activity, R.layout.rowitemlayout, activity.items);
		this.activity = activity;
	}

	@Override
	public final View getView(int pos, View convertView, ViewGroup parent) {
		View view = convertView;
		ItemViewHolder itemViewHolder = null;
		// A new row is inflated only when the ListView has none to recycle; its holder is stored
		// as the view tag so reused rows skip the findViewById lookups.
		if (view == null) {
			LayoutInflater inflater = this.activity.getLayoutInflater();
			view = inflater.inflate(R.layout.rowitemlayout, parent, false);
			itemViewHolder = new ItemViewHolder(view);
			view.setTag(itemViewHolder);
		} else {
			itemViewHolder = (ItemViewHolder)view.getTag();
		}
		ListItem item = (ListItem)this.activity.items.get(pos);
		itemViewHolder.bind(item);
		return view;
	}
	
}
