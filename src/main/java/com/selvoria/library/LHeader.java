/*
 * Wires the shared header of an activity. The info button and the header icon each open a credits
 * dialog built from appContext, appUrl and the amazon flag, and the title view shows the app name.
 * The shorter overloads fill in an empty appUrl and the app_name string from the header's
 * resources. All methods are static and find views by id in the given activity, so its layout must
 * already hold them.
 */
package com.selvoria.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selvoria.header.R;

public class LHeader {

	public static void setupHeader(Activity context, final Context appContext, final boolean amazon) {
		// Delegates with an empty appUrl and the header's app_name string.
		setupHeader(context, appContext, amazon, "", context.getString(R.string.app_name));
	}
	
	public static void setupHeader(Activity context, final Context appContext, final boolean amazon, final String appUrl) {
		setupHeader(context, appContext, amazon, appUrl, context.getString(R.string.app_name));
	}
	
	/**
	 * Sets up the info button and header icon, both of which open
	 * the credits dialog, and sets the header title
	 */
	public static void setupHeader(Activity context, final Context appContext, final boolean amazon, final String appUrl, final String appName) {
		//set up button
		ImageButton ib = (ImageButton)context.findViewById(R.id.ImageButtonInfo);
		ib.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each tap builds a new dialog on appContext rather than on the activity. The icon
				// listener below does the same.
				LCreditsDialog dialog = new LCreditsDialog(appContext, appUrl, amazon);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.show();
			}
			
		});
		
		ImageView iv = (ImageView)context.findViewById(R.id.imageViewHIcon);
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				LCreditsDialog dialog = new LCreditsDialog(appContext, appUrl, amazon);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.show();
			}
		});
		
		TextView tv = (TextView)context.findViewById(R.id.textViewHName);
		tv.setText(appName);
	}
	
	
	/**
	 * Switches the progress flipper to its next view
	 */
	public static void loadAnimation(Activity context, final Context appContext) {
	    ViewFlipper viewFlipperProgress = (ViewFlipper)context.findViewById(R.id.viewFlipperProgress);
	    // showNext advances to the next child view, wrapping to the first child after the last.
	    viewFlipperProgress.showNext();
	}
}
