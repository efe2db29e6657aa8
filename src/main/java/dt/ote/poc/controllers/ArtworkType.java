/*
 * Names three artwork kinds, each carrying the lowercase suffix string that getSuffix() returns.
 */
package dt.ote.poc.controllers;

public enum ArtworkType {
	POSTER("poster"), THUMBNAIL("thumbnail"), WALLPAPER("wallpaper");

	private final String suffix;

	ArtworkType(String suffix) {
		this.suffix = suffix;
	}

	public final String getSuffix() {
		return suffix;
	}
}
