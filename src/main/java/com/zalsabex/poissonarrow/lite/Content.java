/*
 * Shows one HTML page from the app's poisson asset folder in a WebView, with a caller-supplied
 * title above it; ItemClickListener sets both values as intent extras.
 */
package com.zalsabex.poissonarrow.lite;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

public class Content extends Activity {
		 
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		// Both extras are required; with no extras at all b is null and the next line throws.
		Bundle b = getIntent().getExtras();
		String contentFileName = b.getString("content");
		String contentTitle = b.getString("contentTitle");
		
		setContentView(R.layout.content);
		
		TextView tv = (TextView)findViewById(R.id.contentTitle);
		tv.setText(contentTitle);
		
		WebView browser = (WebView)findViewById(R.id.webview);
		browser.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		browser.getSettings().setJavaScriptEnabled(true);
		browser.loadUrl("file:///android_asset/poisson/" + contentFileName );
		browser.setHorizontalScrollBarEnabled(false);
		browser.setVerticalScrollbarOverlay(true);
		browser.setBackgroundColor(getResources().getColor(android.R.color.black));		
	}	
}
