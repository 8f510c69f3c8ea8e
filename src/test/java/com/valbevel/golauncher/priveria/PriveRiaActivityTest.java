/*
 * Robolectric tests of the main screen, each started through Launch. They cover the font list
 * built from the fonts string array, fonts added by loader threads into the static mAdapter, the
 * market links, the ad slot, row clicks that start PreviewActivity, the menu, and fonts read from
 * an installed font package. mAdapter and mAmazon are static fields, so their values carry across
 * activities and tests.
 */
package com.valbevel.golauncher.priveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.priveria.library.Font;
import com.priveria.library.HelpDialog;
import com.priveria.library.PreviewActivity;
import com.selvoria.library.LCreditsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PriveRiaActivityTest {

	@After
	public void leaveAmazon() {
		// mAmazon is static and outlives the activity. Resetting it here keeps the test that sets
		// it from hiding the links in later tests.
		PriveRiaActivity.mAmazon = false;
	}

	@Test
	public void listsTheArrayFontsInOrderUnderTheAppName() throws Exception {
		PriveRiaActivity activity = Launch.start();
		Launch.waitForFonts(3);
		assertEquals(activity.getString(R.string.app_name),
				((TextView) activity.findViewById(R.id.textViewHName)).getText().toString());
		String[] fonts = activity.getResources().getStringArray(R.array.fonts);
		ListView list = (ListView) activity.findViewById(R.id.fontlist);
		// The array holds five strings per group, and the first group is skipped. Group start i
		// maps to list position i/5-1, so i=5 is position 0 and i=10 is position 1.
		assertEquals(fonts.length / 5 - 1, list.getAdapter().getCount());
		for (int i = 5; i < fonts.length; i += 5) {
			Font font = (Font) list.getAdapter().getItem(i / 5 - 1);
			assertEquals(fonts[i], font.getName());
			// The asset path comes from the name: a font named X uses fonts/X.ttf.
			assertEquals("fonts/" + fonts[i] + ".ttf", font.getTypeface());
		}
		// Passing a null convertView forces a freshly inflated row, so this checks FontAdapter's
		// binding of name, author and license.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(fonts[5], ((TextView) row.findViewById(R.id.name)).getText().toString());
		assertEquals("Author: " + fonts[6], ((TextView) row.findViewById(R.id.author)).getText().toString());
		assertEquals("License: " + fonts[7], ((TextView) row.findViewById(R.id.license)).getText().toString());
	}

	@Test
	public void loaderThreadsLeaveTheListToTheMainThread() throws Exception {
		Launch.install(Launch.FONT_PACKAGE, "target/fontpackage.apk");
		// Only create() runs and the main looper is not idled, so after 500 ms the list is
		// expected to be still empty. Fonts appear only once waitForFonts idles the main looper.
		Robolectric.buildActivity(PriveRiaActivity.class).create();
		Thread.sleep(500);
		assertEquals(0, PriveRiaActivity.mAdapter.getCount());
		Launch.waitForFonts(5);
		// Five fonts are expected: the last test counts two of them from the installed package.
		assertEquals(5, PriveRiaActivity.mAdapter.getCount());
	}

	@Test
	public void linksNeedAMarketAppAndStayHiddenOnAmazon() {
		// A fresh test has no market package installed, so the links are GONE.
		assertEquals(View.GONE, Launch.start().findViewById(R.id.newapp).getVisibility());
		Launch.install("com.android.vending", null);
		TextView links = (TextView) Launch.start().findViewById(R.id.newapp);
		assertEquals(View.VISIBLE, links.getVisibility());
		// Once the market package exists, the links text carries exactly two URLSpans.
		assertEquals(2, ((Spanned) links.getText()).getSpans(0, links.length(), URLSpan.class).length);
		PriveRiaActivity.mAmazon = true;
		// mAmazon true hides the links even with the market package installed.
		assertEquals(View.GONE, Launch.start().findViewById(R.id.newapp).getVisibility());
	}

	@Test
	public void wallpaperAppRemovesTheAdSlotButNotTheList() {
		assertNotNull(Launch.start().findViewById(R.id.includeAd));
		// With this package installed, includeAd is not found in the view tree at all, while
		// fontlist still is.
		Launch.install("com.selvoria.daynightlivewallpaper", null);
		PriveRiaActivity activity = Launch.start();
		assertNull(activity.findViewById(R.id.includeAd));
		assertNotNull(activity.findViewById(R.id.fontlist));
	}

	@Test
	public void clickOnARowStartsThePreviewOfThatFont() throws Exception {
		PriveRiaActivity activity = Launch.start();
		Launch.waitForFonts(3);
		ListView list = (ListView) activity.findViewById(R.id.fontlist);
		// Position 1 is the array group that starts at index 10 (1*5+5), hence the expected
		// fonts[10] to fonts[13].
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent preview = shadowOf(activity).getNextStartedActivity();
		assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
		String[] fonts = activity.getResources().getStringArray(R.array.fonts);
		assertEquals(fonts[10], preview.getStringExtra("name"));
		assertEquals(fonts[11], preview.getStringExtra("author"));
		assertEquals(fonts[12], preview.getStringExtra("license"));
		assertEquals(fonts[13], preview.getStringExtra("link"));
		assertEquals("fonts/" + fonts[10] + ".ttf", preview.getStringExtra("typeface"));
		// Fonts from the array carry an empty packageName, so they load from this app's assets.
		assertEquals("", preview.getStringExtra("packageName"));
	}

	@Test
	public void menuShowsHelpAndCreditsAndQuits() {
		PriveRiaActivity activity = Launch.start();
		// clickMenuItem selects the item with this id, as a tap in the options menu would.
		shadowOf(activity).clickMenuItem(R.id.help);
		assertTrue(ShadowDialog.getLatestDialog() instanceof HelpDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(activity).clickMenuItem(R.id.infocredits);
		assertTrue(ShadowDialog.getLatestDialog() instanceof LCreditsDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(activity).clickMenuItem(R.id.quit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void listsAndPreviewsTheFontsOfAnInstalledFontPackage() throws Exception {
		Launch.install(Launch.FONT_PACKAGE, "target/fontpackage.apk");
		PriveRiaActivity activity = Launch.start();
		Launch.waitForFonts(5);
		assertEquals(5, PriveRiaActivity.mAdapter.getCount());
		int found = 0;
		for (int i = 0; i < 5; i++) {
			Font font = PriveRiaActivity.mAdapter.getItem(i);
			// Only fonts whose packageName is the installed package are checked here; the rest
			// come from the array.
			if (font.getPackageName().equals(Launch.FONT_PACKAGE)) {
				found++;
				assertTrue(font.getName().startsWith("DejaVu Sans Mono"));
				assertEquals("DejaVu fonts team", font.getAuthor());
				assertEquals("Bitstream Vera", font.getLicense());
				assertEquals("https://dejavu-fonts.github.io/", font.getLink());

				ListView list = (ListView) activity.findViewById(R.id.fontlist);
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				// The preview is built from the very intent that the row click started, so its
				// typeface comes from that package's assets.
				PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
						shadowOf(activity).getNextStartedActivity()).setup().get();
				Typeface typeface = ((TextView) preview.findViewById(com.priveria.library.R.id.textView1)).getTypeface();
				assertNotNull(typeface);
				assertTrue(typeface != Typeface.DEFAULT);
			}
		}
		// Exactly two of the five fonts must come from the installed package.
		assertEquals(2, found);
	}
}
