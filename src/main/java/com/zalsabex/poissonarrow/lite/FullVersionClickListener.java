/*
 * Dismisses the dialog it holds, then asks the given activity to view the full version's market
 * details URI, which opens the store.
 */
package com.zalsabex.poissonarrow.lite;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Closes the full-version dialog and opens the full version's store page.
 */
final class FullVersionClickListener implements View.OnClickListener {

		private Main activity;
		private final AlertDialog dialog;

		FullVersionClickListener(Main activity, AlertDialog dialog) {		
			this.activity = activity;
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View v) {
			// Closing first means the dialog is gone when the store screen comes up.
			this.dialog.dismiss();
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalsabex.poissonarrow"));
			this.activity.startActivity(intent);
		}
	    	
	}
