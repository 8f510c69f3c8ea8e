/*
 * Tests of the header that LHeader wires onto the main screen. The info button and the icon each
 * show a new LCreditsDialog. The appUrl and amazon arguments of setupHeader decide whether the
 * rate views show. The five-argument setupHeader sets the title, and loadAnimation flips the
 * progress flipper back and forth.
 */
package com.selvoria.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selvoria.header.R;
import com.valbevel.golauncher.priveria.Launch;
import com.valbevel.golauncher.priveria.PriveRiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LHeaderTest {

	private static final String APP_URL = "market://details?id=com.valbevel.golauncher.priveria";

	/** Clicks the info button and answers the credits dialog it shows */
	private static Dialog credits(PriveRiaActivity activity) {
		// The tests below rely on each click showing a dialog built from the arguments of the
		// latest setupHeader call.
		activity.findViewById(R.id.ImageButtonInfo).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof LCreditsDialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void infoButtonAndIconShowTheCredits() {
		PriveRiaActivity activity = Launch.start();
		Dialog info = credits(activity);
		activity.findViewById(R.id.imageViewHIcon).performClick();
		// assertNotSame shows that the icon opens a new dialog rather than showing the info dialog
		// again.
		assertNotSame(info, ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog() instanceof LCreditsDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void rateButtonOpensTheAppUrlUnlessThereIsNoneOrAmazon() {
		PriveRiaActivity activity = Launch.start();
		Dialog dialog = credits(activity);
		// A plain launch shows no rate views. LCreditsDialog hides both when appUrl is empty or
		// amazon is true.
		assertEquals(View.GONE, dialog.findViewById(R.id.creditsImageButtonRate).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.creditsTextViewRate).getVisibility());
		// With amazon true, the rate button stays hidden even though APP_URL is not empty.
		LHeader.setupHeader(activity, activity, true, APP_URL);
		assertEquals(View.GONE, credits(activity).findViewById(R.id.creditsImageButtonRate).getVisibility());

		// With amazon false and a non-empty url, the rate views show, and a click starts
		// ACTION_VIEW on exactly that url.
		LHeader.setupHeader(activity, activity, false, APP_URL);
		dialog = credits(activity);
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.creditsTextViewRate).getVisibility());
		dialog.findViewById(R.id.creditsImageButtonRate).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(APP_URL, rate.getDataString());
	}

	@Test
	public void setsTheTitleAndFlipsTheProgress() {
		PriveRiaActivity activity = Launch.start();
		LHeader.setupHeader(activity, activity, false, "", "Other title");
		assertEquals("Other title", ((TextView) activity.findViewById(R.id.textViewHName)).getText().toString());
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.viewFlipperProgress);
		// Each call flips the flipper once: the first shows progressBar1, and the second returns
		// to ImageButtonInfo.
		LHeader.loadAnimation(activity, activity);
		assertEquals(R.id.progressBar1, flipper.getCurrentView().getId());
		LHeader.loadAnimation(activity, activity);
		assertEquals(R.id.ImageButtonInfo, flipper.getCurrentView().getId());
	}
}
