/*
 * Robolectric tests of PreviewActivity, started with the same extras that a list click sends for a
 * font in this app's assets: name, author, license, link, a typeface asset path and an empty
 * packageName. preview builds and resumes the activity, text looks up a TextView, and links
 * returns the URLSpans on it. The tests check that the font's typeface is applied, that only some
 * license strings become links, and what the help and extract buttons do.
 */
package com.priveria.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

	/** Starts the preview with the extras that the main list passes for a font of its own assets */
	private static PreviewActivity preview(String license) {
		// An empty packageName means the typeface path is read from this app's own assets, as with
		// Font's five-argument constructor.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
				.putExtra("name", "RussoOne").putExtra("author", "Jovanny Lemonad")
				.putExtra("license", license).putExtra("link", "http://example.org/russo")
				.putExtra("typeface", "fonts/RussoOne.ttf").putExtra("packageName", "");
		// setup() runs create, start and resume, so the views are filled and the listeners are set
		// before any assertion reads them.
		return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
	}

	private static TextView text(PreviewActivity activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	private static URLSpan[] links(TextView view) {
		// This relies on the activity setting Spanned text. Spans are taken over the whole length,
		// and the result is an empty array when no URLSpan is present.
		return ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class);
	}

	@Test
	public void showsTheFontInItsTypefaceWithItsAuthor() {
		PreviewActivity activity = preview("SIL 1.1");
		TextView name = text(activity, R.id.textView1);
		assertEquals("RussoOne", name.getText().toString());
		assertNotNull(name.getTypeface());
		// The typeface is compared by reference, so this passes only if some Typeface object other
		// than DEFAULT was set on the name.
		assertTrue(name.getTypeface() != Typeface.DEFAULT);
		TextView sample = text(activity, R.id.textView5);
		assertEquals(activity.getString(R.string.demo), sample.getText().toString());
		// The check is for the same reference, meaning the sample line and the name share one
		// Typeface object.
		assertTrue(sample.getTypeface() == name.getTypeface());
		TextView author = text(activity, R.id.textView2);
		assertEquals("Author: Jovanny Lemonad", author.getText().toString());
		// The link extra becomes the first URLSpan on the author text.
		assertEquals("http://example.org/russo", links(author)[0].getURL());
		assertEquals("Preview: ", text(activity, R.id.textView4).getText().toString());
	}

	@Test
	public void licenseIsALinkOnlyForTheKnownLicenses() {
		for (String license : new String[] { "SIL 1.1", "apache 2.0", "GNU GPL" }) {
			TextView view = text(preview(license), R.id.textView3);
			assertEquals("License: " + license, view.getText().toString());
			// The license string is also the assertion message, so a failure names the license
			// that did not get exactly one link.
			assertEquals(license, 1, links(view).length);
		}
		// A license outside the three listed above stays plain text with no span.
		TextView other = text(preview("Bitstream Vera"), R.id.textView3);
		assertEquals("License: Bitstream Vera", other.getText().toString());
		assertEquals(0, links(other).length);
	}

	@Test
	public void helpShowsTheHelpAndExtractOpensTheMarket() {
		PreviewActivity activity = preview("SIL 1.1");
		activity.findViewById(R.id.buttonHelp).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof HelpDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		activity.findViewById(R.id.buttonExtract).performClick();
		// getNextStartedActivity returns the earliest start that has not yet been consumed. No
		// other activity is started in this test, so this intent comes from the extract click.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.extract.fonts", market.getDataString());
		// The same extract click also shows a toast whose text contains "rate".
		assertTrue(ShadowToast.getTextOfLatestToast().contains("rate"));
	}
}
