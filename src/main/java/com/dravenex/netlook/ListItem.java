package com.dravenex.netlook;

/**
 * One row of the scan and ping lists: an icon drawable id, a title and a subtitle.
 */
public class ListItem
{
	public int icon;
	public String title, subtitle;

	public ListItem(int icon, String title, String subtitle)
	{
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
	}
}
