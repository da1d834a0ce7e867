/*
 * Closes the full-version dialog when its no button is tapped, by cancelling the AlertDialog it
 * was built with.
 */
package com.zalsabex.poissonarrow.lite;

import android.app.AlertDialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

		private Main activity;
		private final AlertDialog dialog;

		DismissClickListener(Main activity, AlertDialog dialog) {		
			this.activity = activity;
			this.dialog = dialog;
		}

		@Override
		public final void onClick(View v) {
			this.dialog.cancel();
		}
	    	
	}
