/*
 * Checks LChangelog's once-per-version gate through two real launches of the main screen. It also
 * checks the changelog screen on its own: it shows the "text" extra, and its close button finishes
 * the activity.
 */
package com.selvoria.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.selvoria.header.R;
import com.valbevel.golauncher.priveria.Launch;
import com.valbevel.golauncher.priveria.PriveRiaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LChangelogTest {

	@Test
	public void startsOnceForEachVersion() {
		PriveRiaActivity first = Launch.start();
		// No versionCode is stored yet in this test, so the first launch counts as a new version
		// and starts the changelog.
		Intent changelog = shadowOf(first).getNextStartedActivity();
		assertEquals(LChangelog.class.getName(), changelog.getComponent().getClassName());
		assertTrue(changelog.getStringExtra("text").contains("RussoOne"));
		// The first launch stored the current versionCode, so a second launch starts no activity
		// at all.
		assertNull(shadowOf(Launch.start()).getNextStartedActivity());

		Context app = RuntimeEnvironment.getApplication();
		// Storing 0 makes the saved value differ from the app's versionCode, so isChangelog
		// reports true again. This holds only while that versionCode is not 0.
		app.getSharedPreferences("changelog", Context.MODE_PRIVATE).edit().putInt("versionCode", 0).commit();
		assertTrue(LChangelog.isChangelog(app));
	}

	@Test
	public void showsTheTextAndCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LChangelog.class)
				.putExtra("text", "3. (Fix) Some bugs");
		LChangelog changelog = Robolectric.buildActivity(LChangelog.class, intent).setup().get();
		assertEquals("3. (Fix) Some bugs",
				((TextView) changelog.findViewById(R.id.textview2)).getText().toString());
		changelog.findViewById(R.id.imageButton1).performClick();
		// isFinishing turns true once the close button's listener has called finish().
		assertTrue(changelog.isFinishing());
	}
}
