/*
 * Carries a single weight adjustment; equals and hashCode depend only on that int.
 */
package unnamed;

public final class FontWeightInterceptor implements FontResolveInterceptor {

	public final int fontWeightAdjustment;


	public FontWeightInterceptor(int fontWeightAdjustment) {
		this.fontWeightAdjustment = fontWeightAdjustment;
	}


	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FontWeightInterceptor)) return false;

		FontWeightInterceptor that = (FontWeightInterceptor) other;

		// Two instances built with the same value, for example 100, are equal and hash alike.
		return fontWeightAdjustment == that.fontWeightAdjustment;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(fontWeightAdjustment);
	}


	@Override
	public final String toString() {
		return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + fontWeightAdjustment + ')';
	}

}
