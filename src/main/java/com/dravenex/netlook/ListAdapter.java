package com.dravenex.netlook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows ListItems in the given row layout. The adapter works on the list it is given, so a change
 * of getData() shows after notifyDataSetChanged.
 */
public class ListAdapter extends ArrayAdapter<ListItem>
{
	private int layout;
	private ArrayList<ListItem> data;

	public ListAdapter(Context context, int layout, ArrayList<ListItem> data)
	{
		super(context, layout, data);
		this.layout = layout;
		this.data = data;
	}

	public ArrayList<ListItem> getData()
	{
		return data;
	}

	@Override
	public View getView(int position, View row, ViewGroup parent)
	{
		if(row == null)
			row = LayoutInflater.from(getContext()).inflate(layout, parent, false);

		ListItem item = data.get(position);
		((ImageView)row.findViewById(R.id.imgIcon)).setImageResource(item.icon);
		((TextView)row.findViewById(R.id.txtTitle)).setText(item.title);
		((TextView)row.findViewById(R.id.txtSubtitle)).setText(item.subtitle);
		return row;
	}
}
