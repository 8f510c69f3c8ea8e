/*
 * Shows a font preview screen built from intent extras: the font's name, a linked author, a
 * license line and a demo text, with the name and demo drawn in the requested typeface. When a
 * package name is given, the typeface comes from that installed app's assets, reached through a
 * package context. Otherwise it comes from this app's own assets. Two buttons open a help dialog
 * and a store listing. mContext is set in onCreate before the click listeners that read it are
 * attached.
 */
package com.priveria.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class PreviewActivity extends Activity {
	private Context mContext;
	
	PackageManager pm;
	List<ApplicationInfo> packages;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);
		
		mContext = this;
		
		//Getting the font
		pm = mContext.getPackageManager();
		// GET_META_DATA is the flag passed here. The list is scanned below so that a package
		// context is only created for a package found among the installed applications.
		packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		
		
		TextView tv1 = (TextView)findViewById(R.id.textView1);
		TextView tv2 = (TextView)findViewById(R.id.textView2);
		TextView tv3 = (TextView)findViewById(R.id.textView3);
		TextView tv4 = (TextView)findViewById(R.id.textView4);
		TextView tv5 = (TextView)findViewById(R.id.textView5);
		
		
		// Reads six string extras: name, author, license, link, typeface and packageName.
		Bundle data = getIntent().getExtras();
		
		String name = data.getString("name");
		String author = data.getString("author");
		String license = data.getString("license");
		String link = data.getString("link");
		String typeface = data.getString("typeface");
		String packageName = data.getString("packageName");

		// Stays null when no installed package matches or NameNotFoundException is caught, and
		// that null is then passed to setTypeface.
		Typeface typefaceF = null;
		// A non-empty package name means the font is read under fonts/ in that package's assets.
		// An empty one uses the typeface string as the full asset path in this app, with no fonts/
		// prefix.
		if (!packageName.equalsIgnoreCase("")) {
			for (ApplicationInfo packageInfo : packages) {
				if (packageInfo.packageName.equalsIgnoreCase(packageName)) {
					Log.d("beewhale", packageName);
					try {
						// The foreign context is used only for its AssetManager. For example,
						// typeface "a.ttf" is opened as fonts/a.ttf inside that package.
						AssetManager assetManager = mContext.getApplicationContext().createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY).getResources().getAssets();
						typefaceF = Typeface.createFromAsset(assetManager, "fonts/" + typeface);
					} catch (NameNotFoundException e) {
						e.printStackTrace();
						Log.d("beewhale", "cant get assets");
					}
				}
			}
		} else {
			typefaceF = Typeface.createFromAsset(mContext.getAssets(), typeface);
		}
	
		
		if (tv1 != null) {
			tv1.setText(name);
			tv1.setTypeface(typefaceF);
		}
		
		if (tv2 != null) {
			// The author name becomes an anchor to link. LinkMovementMethod lets taps on the
			// anchor follow it.
			tv2.setText(Html.fromHtml("Author: <a href=\"" + link + "\">" + author + "</a>"));
			tv2.setMovementMethod(LinkMovementMethod.getInstance());
		}
		
		if (tv3 != null) {
			// Three license names, compared case-insensitively, get a linked label. Any other
			// value, such as "MIT", is shown as plain text, though the movement method below is
			// still set.
			if (license.equalsIgnoreCase("SIL 1.1")) {
				tv3.setText(Html.fromHtml("License: <a href=\"http://scripts.sil.org/cms/scripts/page.php?item_id=OFL_web\">" + license + "</a>"));
			} else if (license.equalsIgnoreCase("Apache 2.0")) {
				tv3.setText(Html.fromHtml("License: <a href=\"http://www.apache.org/licenses/LICENSE-2.0.html\">" + license + "</a>"));
			} else if (license.equalsIgnoreCase("GNU GPL")) {
				tv3.setText(Html.fromHtml("License: <a href=\"http://www.gnu.org/licenses/gpl-3.0-standalone.html\">" + license + "</a>"));
			} else {
				tv3.setText("License: " + license);
			}
			tv3.setMovementMethod(LinkMovementMethod.getInstance());
		}
		
		if (tv4 != null) {
			tv4.setText("Preview: ");
		}
		
		if (tv5 != null) {
			tv5.setText(getString(R.string.demo));
			// The demo string uses the same typeface as the name, so the user sees sample text in
			// the font.
			tv5.setTypeface(typefaceF);
		}
		
		Button helpButton = (Button) this.findViewById(R.id.buttonHelp);
		helpButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HelpDialog dialog = new HelpDialog(mContext);
				// The title feature is dropped before show() so the dialog has no title bar.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.show();
			}
		});
		
		Button extractButton = (Button) this.findViewById(R.id.buttonExtract);
		extractButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Opens the store listing through a market URI. The toast is shown right after
				// startActivity returns.
				intent.setData(Uri.parse("market://details?id=com.extract.fonts"));
				mContext.startActivity(intent);
				Toast.makeText(mContext, "If you like this app, please take some time to rate it. Thanks for the help.", Toast.LENGTH_LONG).show();
				
			}
		});

	}


}
