package com.selvoria.library;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.selvoria.header.R;

/**
 * Shows the app's name and credits, with a button that opens the app's page to rate it. The
 * button is hidden without a page or on Amazon. The content is set in onCreate, so that callers
 * can still request window features after the constructor.
 */
public class LCreditsDialog extends Dialog {
	private String mAppUrl;
	private boolean mAmazon;

	public LCreditsDialog(Context context, String appUrl, boolean amazon) {
		super(context);
		mAppUrl = appUrl;
		mAmazon = amazon;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_credits);

		View rate = findViewById(R.id.creditsImageButtonRate);
		// mAppUrl must not be null, because length() is called on it. An empty URL or mAmazon
		// hides the button and its label together.
		if (mAppUrl.length() == 0 || mAmazon) {
			rate.setVisibility(View.GONE);
			findViewById(R.id.creditsTextViewRate).setVisibility(View.GONE);
		} else {
			rate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The URL is read only when the button is clicked. It is fixed by the
					// constructor.
					getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mAppUrl)));
				}
			});
		}
	}
}
