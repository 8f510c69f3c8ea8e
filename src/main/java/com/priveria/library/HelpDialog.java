package com.priveria.library;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells how to use the fonts. The content is set in onCreate, so that callers can still request
 * window features after the constructor.
 */
public class HelpDialog extends Dialog {

	public HelpDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set here rather than in the constructor, because requestWindowFeature fails once the
		// content is set.
		setContentView(R.layout.dialog_help);
	}
}
