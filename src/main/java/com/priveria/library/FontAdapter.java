/*
 * Binds each Font to a list row: getView reuses the recycled row when the list passes one, or else
 * inflates the layout id kept from the constructor, then fills the name, author and license
 * TextViews from the Font at that position.
 */
package com.priveria.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each font as one row of the given layout: its name, author and license.
 */
public class FontAdapter extends ArrayAdapter<Font> {
	private int mLayout;

	public FontAdapter(Context context, int layout, List<Font> fonts) {
		super(context, layout, fonts);
		mLayout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// attachToRoot is false so that the ListView itself adds the row; inflating happens
			// only when no recycled row is offered.
			row = LayoutInflater.from(getContext()).inflate(mLayout, parent, false);
		}
		Font font = getItem(position);
		((TextView) row.findViewById(R.id.name)).setText(font.getName());
		((TextView) row.findViewById(R.id.author)).setText("Author: " + font.getAuthor());
		((TextView) row.findViewById(R.id.license)).setText("License: " + font.getLicense());
		return row;
	}
}
