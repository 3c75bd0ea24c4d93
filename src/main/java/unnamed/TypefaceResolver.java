/*
 * Declares two typeface lookups: by style and locale, or by weight.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver {
  Typeface findTypeface(FontStyle fontStyle, int locale);

  Typeface findTypefaceForWeight(FontFamilyEntry skTypeface, FontStyle fontStyle, int weight);
}
