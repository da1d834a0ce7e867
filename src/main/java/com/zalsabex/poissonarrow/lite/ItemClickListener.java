/*
 * Routes taps on the main list by entry index. After the header offset is removed, the last index
 * opens a market search. Indices above 10 show the full-version dialog while the activity's
 * fullVersion flag is false. Any other index starts Content with that index's file name and title.
 */
package com.zalsabex.poissonarrow.lite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

final class ItemClickListener implements AdapterView.OnItemClickListener {

	private Main activity;
	/**
	 * Title strings, in the same order and of the same length as the activity's items.
	 */
	private final ArrayList items;

	ItemClickListener(Main activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int location, long id) {
		// account for the list header row
		location--;
		// Checked first, so the last entry opens the market link even when fullVersion is false;
		// with 114 entries this is location 113.
		if (items.size()-1 == location) {
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:publisher.example"));
			this.activity.startActivity(intent);			
		}
		else if (!this.activity.fullVersion && location > 10) {
			LayoutInflater inflater = (LayoutInflater) this.activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View alertDialogLayout = inflater.inflate(R.layout.fullalertdialog, (ViewGroup) this.activity.findViewById(R.id.layout_root));
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
			builder.setView(alertDialogLayout);
			final AlertDialog alertDialog = builder.create();
			Button noButton = (Button) alertDialogLayout.findViewById(R.id.getFullbtNo);
			noButton.setOnClickListener(new DismissClickListener(this.activity, alertDialog));	
			Button yesButton = (Button) alertDialogLayout.findViewById(R.id.getFullbtYes);
			yesButton.setOnClickListener(new FullVersionClickListener(this.activity, alertDialog));			
			alertDialog.show();			
		}
		else {
			final Intent intent = new Intent(v.getContext(), Content.class);
			// contentFiles and items are indexed alike: list position 3 becomes location 2, which
			// opens 02.html titled Hospital.
			intent.putExtra("content", this.activity.contentFiles[location]);
			intent.putExtra("contentTitle", ((String)this.items.get(location)));		
			this.activity.startActivity(intent);
		}
	}
    	
}
