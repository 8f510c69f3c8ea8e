package com.valbevel.golauncher.priveria;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.priveria.library.Font;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android would, with the stand-in font package of stubs/
 * installed, and prints its main screen: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** The stand-in font package of stubs/, which the build makes into target/fontpackage.apk */
	public static final String FONT_PACKAGE = "com.gofonts.fontpackage.standin";

	/** Installs a package in Robolectric's package manager, with its resources from apk if given */
	public static void install(String packageName, String apk) {
		// A bare PackageInfo is enough for presence checks. An apk is needed only when fonts are
		// read from the package's assets.
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		if (apk != null) {
			// Made absolute because the given path is relative to the directory the tests run in.
			// Both source dirs point at the same file.
			info.applicationInfo.sourceDir = new File(apk).getAbsolutePath();
			info.applicationInfo.publicSourceDir = info.applicationInfo.sourceDir;
		}
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** Starts the main screen as Android would */
	public static PriveRiaActivity start() {
		// setup() runs create, start and resume. Fonts may still be loading on other threads when
		// it returns.
		return Robolectric.buildActivity(PriveRiaActivity.class).setup().get();
	}

	/** Waits, within bounds, for the loader threads to put count fonts in the list */
	public static void waitForFonts(int count) throws InterruptedException {
		// At most 200 passes of 25 ms, about 5 seconds. It then returns without failing, so
		// callers assert the count themselves.
		for (int i = 0; i < 200 && PriveRiaActivity.mAdapter.getCount() < count; i++) {
			Thread.sleep(25);
			// Idling the main looper runs posted work, which is how loader results reach the
			// adapter.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more idle runs work posted after the last count check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void printsTheMainScreen() throws Exception {
		install(FONT_PACKAGE, "target/fontpackage.apk");
		PriveRiaActivity activity = start();
		waitForFonts(5);
		System.out.println("Title: " + ((TextView) activity.findViewById(R.id.textViewHName)).getText());
		TextView links = (TextView) activity.findViewById(R.id.newapp);
		System.out.println("Links: " + (links.isShown() ? links.getText() : "(hidden, no market app)"));
		for (int i = 0; i < PriveRiaActivity.mAdapter.getCount(); i++) {
			Font font = PriveRiaActivity.mAdapter.getItem(i);
			System.out.println("Font: " + font.getName() + " | " + font.getAuthor() + " | "
					+ font.getLicense() + " | " + font.getLink() + " | " + font.getPackageName());
		}
	}
}
