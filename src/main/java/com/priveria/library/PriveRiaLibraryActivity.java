package com.priveria.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.selvoria.library.LHeader;
import com.selvoria.library.LVersion;

/**
 * Activity that does nothing beyond the base class; its static setupHeader is meant to be called
 * from other activities.
 */
public class PriveRiaLibraryActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Sets up the header and the "More Fonts / Donate" links,
     * which are hidden on Amazon or without a market app
     */
    public static void setupHeader(Activity context, final Context appContext, final boolean amazon) {
    	//set up button
    	TextView tv3 = (TextView)context.findViewById(R.id.newapp);
    	// Without a market app the links are hidden, and on Amazon they stay hidden even when a
    	// market app is present.
    	if (LVersion.hasMarketInstalled(appContext)) {
	    	LHeader.setupHeader(context, appContext, amazon);
	    	if (!amazon) {
	    		tv3.setText(Html.fromHtml("<a href=\"https://market.android.com/details?id=com.valbevel.tools.fonts\">More Fonts</a> -- <a href=\"https://play.google.com/store/apps/details?id=com.selvoria.daynightlivewallpaper\">Donate</a>"));
	    		// Without this movement method the anchors render but cannot be tapped.
	    		tv3.setMovementMethod(LinkMovementMethod.getInstance());
	    	} else {
	    		tv3.setVisibility(View.GONE);
	    	}
	    } else {
	    	tv3.setVisibility(View.GONE);
	    	// The header is set up in both branches; only the links depend on the market check and
	    	// the flag.
	    	LHeader.setupHeader(context, appContext, amazon);
	    }
    	
    	
    }
}
