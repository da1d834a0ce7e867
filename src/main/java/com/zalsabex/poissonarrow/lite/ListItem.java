/*
 * Holds a row's title and icon drawable resource id; these stay null and 0 until set.
 */
package com.zalsabex.poissonarrow.lite;

public final class ListItem {

	private String title;
	private int iconRes;
	
	public int getIconRes() {
		return this.iconRes;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public void setIconRes(int iRes) {
		this.iconRes = iRes;
	}
	
	public void setTitle(String sTitle) {
		this.title = sTitle;
	}
}
