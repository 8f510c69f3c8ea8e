package com.selvoria.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvoria.header.R;

/**
 * Shows the changelog given in the extra "text", once for each new version of the app.
 */
public class LChangelog extends Activity {

	private static final String PREFERENCES = "changelog";
	private static final String KEY_VERSION = "versionCode";

	/**
	 * True the first time it is asked at the app's current version, false after that
	 */
	public static boolean isChangelog(Context context) {
		int versionCode;
		try {
			// Compares versionCode rather than the version name, so each installed build counts
			// once.
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			// If the app's own package cannot be found, no changelog is shown instead of crashing.
			return false;
		}
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		// -1 is the default when nothing is stored, so the first run after install also counts as
		// a new version.
		if (preferences.getInt(KEY_VERSION, -1) == versionCode) {
			return false;
		}
		// commit writes before returning, so a second call right away reads the stored version and
		// returns false.
		preferences.edit().putInt(KEY_VERSION, versionCode).commit();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changelog);

		TextView text = (TextView) findViewById(R.id.textview2);
		// If the extra is absent this is null, and the view shows no text.
		text.setText(getIntent().getStringExtra("text"));

		findViewById(R.id.imageButton1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
