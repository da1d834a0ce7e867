/*
 * Checks the main list under Robolectric: a header above 114 titled rows with icons, free rows
 * that open a Content page, a locked row that shows a full-version dialog, and rows that send
 * store intents. A fresh Main is set up before each test, and started() reads the next intent that
 * activity recorded, or null if none was started. Rows are addressed by their position in the
 * adapter, header included.
 */
package com.zalsabex.poissonarrow.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private Main main;
	private ListView list;

	@Before
	public void setUp() {
		main = Robolectric.buildActivity(Main.class).setup().get();
		list = main.findViewById(R.id.listview);
	}

	/**
	 * Position 0 is the header, so position 1 is the first title; null asks the adapter for a
	 * fresh row view rather than a recycled one.
	 */
	private View row(int shown) {
		return list.getAdapter().getView(shown, null, list);
	}

	private void tap(int shown) {
		// The position doubles as the row id here.
		list.performItemClick(row(shown), shown, shown);
	}

	private Intent started() {
		return shadowOf(main).getNextStartedActivity();
	}

	private void assertRow(int shown, String title, int icon) {
		assertEquals(title, ((TextView) row(shown).findViewById(R.id.title)).getText().toString());
		// Compares the resource the drawable was built from, not its pixels.
		assertEquals(icon, shadowOf(((ImageView) row(shown).findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
	}

	private AlertDialog tapLockedRow() {
		// Position 12 is the first locked row; 11 is the last free one.
		tap(12);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void listsTitlesWithIconsUnderAHeader() {
		assertEquals(1, list.getHeaderViewsCount());
		// 115 positions: the header plus 114 rows.
		assertEquals(115, list.getAdapter().getCount());
		assertRow(1, "What is poison arrow", R.drawable.arrow1_icn);
		assertRow(21, "Neighbor's Gable", R.drawable.arrow21_icn);
		assertRow(114, "Other Interesting App", R.drawable.otherinterestingapp_icn);
	}

	@Test
	public void lastFreeRowOpensItsPageOnBlack() throws Exception {
		tap(11);
		Intent intent = started();
		assertEquals(Content.class.getName(), intent.getComponent().getClassName());
		Content content = Robolectric.buildActivity(Content.class, intent).setup().get();
		assertEquals("Electrical Sub-Station", ((TextView) content.findViewById(R.id.contentTitle)).getText().toString());
		WebView browser = content.findViewById(R.id.webview);
		// Position 11 loads poisson/10.html, one below its position.
		assertEquals("file:///android_asset/poisson/10.html", shadowOf(browser).getLastLoadedUrl());
		assertEquals(0xff000000, shadowOf(browser).getBackgroundColor());
		// Opening the asset throws if the file is not packaged; closing it releases the stream.
		content.getAssets().open("poisson/10.html").close();
	}

	@Test
	public void firstLockedRowShowsTheFullVersionDialog() {
		tapLockedRow();
		// No activity is started: a locked row only shows the dialog.
		assertNull(started());
	}

	@Test
	public void noClosesTheDialog() {
		AlertDialog dialog = tapLockedRow();
		dialog.findViewById(R.id.getFullbtNo).performClick();
		assertFalse(dialog.isShowing());
		assertNull(started());
	}

	@Test
	public void yesClosesTheDialogAndOpensTheFullVersionInTheStore() {
		AlertDialog dialog = tapLockedRow();
		dialog.findViewById(R.id.getFullbtYes).performClick();
		assertFalse(dialog.isShowing());
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.zalsabex.poissonarrow", intent.getDataString());
	}

	@Test
	public void lastRowOpensTheStoreSearch() {
		tap(114);
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:publisher.example", intent.getDataString());
	}
}
