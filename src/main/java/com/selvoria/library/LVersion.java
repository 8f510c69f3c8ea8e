package com.selvoria.library;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * Checks on the apps installed beside this one.
 */
public class LVersion {

	/**
	 * Whether the market app is installed
	 */
	public static boolean hasMarketInstalled(Context context) {
		try {
			// Flags are 0 because only presence matters. The lookup throws NameNotFoundException
			// when the package is absent.
			context.getPackageManager().getPackageInfo("com.android.vending", 0);
			return true;
		} catch (NameNotFoundException e) {
			return false;
		}
	}
}
