package com.priveria.library;

/**
 * One font of the list: its name, author, license, link, the asset path of its file and the
 * package whose assets hold that file ("" for this app's own assets).
 */
public class Font {
	/**
	 * Fields are set only in the constructor and never changed afterwards. No argument is checked,
	 * so a null passes straight through to its getter.
	 */
	private String mName;
	private String mAuthor;
	private String mLicense;
	private String mLink;
	private String mTypeface;
	private String mPackageName;

	/** A font in this app's own assets */
	public Font(String name, String author, String license, String link, String typeface) {
		// Passes "" rather than null, so callers can call equals on the package name of these
		// fonts without a null check.
		this(name, author, license, link, typeface, "");
	}

	/** A font in the assets of the given package */
	public Font(String name, String author, String license, String link, String typeface,
			String packageName) {
		mName = name;
		mAuthor = author;
		mLicense = license;
		mLink = link;
		mTypeface = typeface;
		mPackageName = packageName;
	}

	public String getName() {
		return mName;
	}

	public String getAuthor() {
		return mAuthor;
	}

	public String getLicense() {
		return mLicense;
	}

	public String getLink() {
		return mLink;
	}

	public String getTypeface() {
		return mTypeface;
	}

	public String getPackageName() {
		return mPackageName;
	}
}
