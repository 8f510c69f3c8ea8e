/*
 * Shows a list of fonts and opens a preview screen for the one tapped. onCreate picks a layout
 * depending on whether another package is installed, may launch a changelog screen, then binds a
 * fresh font list to a FontAdapter. It then starts two background threads: one reads built-in font
 * records from this app's string array, the other scans installed packages with a fixed name
 * prefix and reads their font arrays. Each thread hands every Font to the UI thread to be added to
 * the adapter. The adapter, font list and context sit in static fields that the click handler and
 * options menu read.
 */
package com.valbevel.golauncher.priveria;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.selvoria.library.LChangelog;
import com.selvoria.library.LCreditsDialog;
import com.priveria.library.Font;
import com.priveria.library.FontAdapter;
import com.priveria.library.PriveRiaLibraryActivity;
import com.priveria.library.HelpDialog;
import com.priveria.library.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class PriveRiaActivity extends Activity {

	/** Used for logging */
	public static final String LOG_TAG = "fontslog";

	/** ArrayList */
	public static ArrayList<Font> mFonts = new ArrayList<Font>();
	public static FontAdapter mAdapter;

	/**
	 * Always false here; passed to the header setup in onCreate.
	 */
	public static boolean mAmazon = false;

	/** Context */
	public static Context mContext;

	/** Current position */
	private int mCurrentPosition;

	/** On create */

	public void onCreate(Bundle savedInstanceState) {

		/** Super on create */

		super.onCreate(savedInstanceState);

		// getApplicationInfo throws NameNotFoundException when the package is absent, so the
		// inflated layout loses its last child only when that package is installed; otherwise the
		// catch sets the unchanged layout.
		try {

			/** Check if DNLWP is installed */

			ApplicationInfo info = getPackageManager().getApplicationInfo(
					"com.selvoria.daynightlivewallpaper", 0);

			Log.d(LOG_TAG, "exists: " + info.packageName);

			/** Init layout */

			RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater()
					.inflate(R.layout.mainlist, null);

			/** Remove view at position */

			relativeLayout.removeViewAt(relativeLayout.getChildCount() - 1);

			/** Set content view */

			setContentView(relativeLayout);

		} catch (NameNotFoundException e) {

			/** Set content view */

			setContentView(R.layout.mainlist);
		}

		PriveRiaLibraryActivity.setupHeader(this, this, mAmazon);
		Log.v(LOG_TAG, "0");

		/** Check changelog */

		if (LChangelog.isChangelog(this)) {

			/** Start changelog activity */

			Intent changelog = new Intent(PriveRiaActivity.this,
					LChangelog.class);

			/** Create arguments bundle */

			Bundle arguments = new Bundle();
			// The changelog screen reads this text from the "text" extra.
			arguments.putString("text", "\n\n"
					+ "1. (New) Fonts\n\n" + " - RussoOne\n"
					+ " - MarcellusSC\n\n\n" + "2. (Improve) Layout (Android 3.x, Android 4.x)\n\n"
					+ "3. (Fix) Some bugs");

			/** Set arguments */

			changelog.putExtras(arguments);

			/** And start the activity */

			startActivity(changelog);

			/** Transition */

			overridePendingTransition(R.anim.changelog, 0);
		}

		// Static context assigned on each onCreate; the package-scanning thread and the credits
		// dialog read it later.
		mContext = this;
		// A new list replaces the static one on every onCreate, so rows from an earlier instance
		// are not carried over.
		mFonts = new ArrayList<Font>();
		mAdapter = new FontAdapter(PriveRiaActivity.this,
				R.layout.row_preview, mFonts);
		// The threads capture this local, so their rows reach this onCreate's adapter even if a
		// later onCreate reassigns the static field.
		final FontAdapter adapter = mAdapter;
		ListView listView = (ListView) findViewById(R.id.fontlist);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				/** Start preview activity */

				Intent previewactivity = new Intent(PriveRiaActivity.this,
						PreviewActivity.class);

				/** Put font information to bundle */

				Bundle fontinformation = new Bundle();
				// Reads the static mAdapter, not the captured local, for every field passed to the
				// preview.
				fontinformation.putString("name", mAdapter.getItem(position)
						.getName());
				fontinformation.putString("author", mAdapter.getItem(position)
						.getAuthor());
				fontinformation.putString("license", mAdapter.getItem(position)
						.getLicense());
				fontinformation.putString("link", mAdapter.getItem(position)
						.getLink());
				fontinformation.putString("typeface", mAdapter.getItem(position)
						.getTypeface());
				fontinformation.putString("packageName", mAdapter.getItem(position)
						.getPackageName());

				/** Set arguments */

				previewactivity.putExtras(fontinformation);

				/** Start activity */

				startActivity(previewactivity);

				/** Save current position */

				mCurrentPosition = position;
			}
		});

		// mCurrentPosition starts at 0 in a new instance and is only set in the click listener, so
		// a fresh activity selects the first row.
		listView.setSelection(mCurrentPosition);

		/** Get assets from resources */

		final Resources res = getResources();

		/** Load fonts from resources */
		new Thread(new Runnable() {
			public void run() {
				String[] fonts = res.getStringArray(R.array.fonts);

				// Records are five entries wide and the first record is skipped; e.g. with 15
				// entries, fonts are built at i = 5 and i = 10.
				for (int i = 5; i < fonts.length; i = i + 5) {

					// The typeface path is built from the record's first entry, e.g. "fonts/X.ttf"
					// for entry "X".
					final Font font = new Font(fonts[i], fonts[i + 1], fonts[i + 2],
							fonts[i + 3], "fonts/" + fonts[i] + ".ttf");

					// Two background threads load the fonts; each one is added to this onCreate's
					// adapter on the UI thread. The order of rows depends on which thread runs first.
					runOnUiThread(new Runnable() {
						public void run() {
							adapter.add(font);
						}
					});

				}

				// Counts every record, including the skipped first one: 15 entries log 3 while 2
				// fonts are added.
				Log.d(LOG_TAG, "fonts: " + fonts.length / 5);
			}
		}).start();

		/** Custom fonts */

		final List<ApplicationInfo> packages = mContext.getPackageManager()
				.getInstalledApplications(PackageManager.GET_META_DATA);

		/** Initiate thread */
		new Thread(new Runnable() {
			public void run() {
				for (ApplicationInfo packageInfo : packages) {
					String package_name = packageInfo.packageName;

					// Only packages with this name prefix are treated as font packs.
					if (package_name.startsWith("com.gofonts.fontpackage")) {
						Log.d(LOG_TAG, package_name);
						try {
							// Throws NameNotFoundException if the package cannot be opened; the
							// catch is inside the loop, so scanning goes on with the next package.
							Context remoteContext = mContext
									.getApplicationContext()
									.createPackageContext(package_name,
											Context.CONTEXT_IGNORE_SECURITY);

							/** Get assets from resources */

							Resources resources = remoteContext.getResources();

							if (resources != null) {

								/** Load fonts from resource */

								String[] font_names = resources
										.getStringArray(resources
												.getIdentifier("fonts", "array",
														package_name));

								Log.d(LOG_TAG, "id: "
										+ resources.getIdentifier("fonts",
												"array", package_name));

								// Each entry of the package's "fonts" array names another array in
								// the same package that holds one font's details.
								for (int i = 0; i < font_names.length; i++) {

									Log.d(LOG_TAG, font_names[i]);

									String[] font = resources
											.getStringArray(resources
													.getIdentifier(
															font_names[i],
															"array",
															package_name));

									Log.d(LOG_TAG, "font name: " + font[0]);

									// The package array's elements go in the order 0, 3, 1, 2, so
									// its layout differs from the built-in records; the typeface
									// file is the array's name plus ".ttf", and the package name
									// is passed as well.
									final Font packageFont = new Font(font[0], font[3],
											font[1], font[2], font_names[i]
													+ ".ttf", package_name);
									// Adding is posted to the UI thread so the adapter behind the
									// list is only changed there.
									runOnUiThread(new Runnable() {
										public void run() {
											adapter.add(packageFont);
										}
									});
								}
							}

						} catch (NameNotFoundException e) {
							e.printStackTrace();
							Log.d(LOG_TAG, "cant get assets");
						}
					}
				}
			}
		}).start();
	}

	/** On destroy */

	public void onDestroy() {

		/** Super */

		super.onDestroy();
	}

	/** On create options */

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/** When menu item is selected */

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true; any other id defers to the superclass result.
		boolean return_value = true;

		switch (item.getItemId()) {

		/** Help */

		case R.id.help:
			final Dialog dialog = new HelpDialog(PriveRiaActivity.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.show();

			break;

		/** Credits */

		case R.id.infocredits:
			// Uses the static context set in onCreate rather than this activity.
			LCreditsDialog dialogCredits = new LCreditsDialog(mContext, "",
					false);
			dialogCredits.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogCredits.show();
			break;

		/** Quit */

		case R.id.quit:
			// Closes only this activity.
			finish();

			break;

		/** Else */

		default:
			return_value = super.onOptionsItemSelected(item);

			break;
		}

		return return_value;
	}
}
