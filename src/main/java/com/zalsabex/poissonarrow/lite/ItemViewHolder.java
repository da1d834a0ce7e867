/*
 * Caches a row's title and icon views so each bind only sets text and image.
 */
package com.zalsabex.poissonarrow.lite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder {

	private TextView titleView = null;
	private ImageView iconView = null;

	ItemViewHolder(View view) {
		this.titleView = (TextView)view.findViewById(R.id.title);
		// Wrap-content sizing replaces the title's layout params, and the right margin of 60 is in
		// pixels because setMargins takes pixel values.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// margins: 0 left, 0 top, 60 right, 0 bottom
		layoutParams.setMargins(0, 0, 60, 0); 
		this.titleView.setLayoutParams(layoutParams);
		
		this.iconView = (ImageView)view.findViewById(R.id.icon);
	}

	final void bind(ListItem item) {
		this.titleView.setText(item.getTitle());
		this.iconView.setImageResource(item.getIconRes());
	}	
}
