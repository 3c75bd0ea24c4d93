/*
 * Builds platform Typeface objects from font descriptions. Each description is loaded into a Font,
 * the fonts that load are collected into a FontFamily, and the family is wrapped with
 * Typeface.CustomFallbackBuilder. Methods a and b differ only in where the fonts come from: a
 * reads font resources by id from the s10.c entry list, and b opens content URIs from a20 records
 * through the ContentResolver. Both then ask selectBestFont for the family member nearest the
 * requested Typeface style and use that member's style for the result. Methods c and f always
 * throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class Api29FontLoader extends br1 {
    /**
     * Scores every font in the family against the requested weight and slant and keeps the lowest
     * score. On a tie the earlier font wins, because only a strictly smaller distance replaces it.
     * The family must hold at least one font, since index 0 is read unconditionally.
     */
    public static Font selectBestFont(FontFamily family, int style) {
        // Maps the Typeface flags to a target style: BOLD gives weight 700 and otherwise 400,
        // while ITALIC picks the italic slant over upright.
        FontStyle bestMatch = new FontStyle(
                (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD
                        : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC
                        : FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(bestMatch, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int distance = styleDistance(bestMatch, candidate.getStyle());
            if (distance < bestScore) {
                bestScore = distance;
                bestFont = candidate;
            }
        }
        return bestFont;
    }

    public static int styleDistance(FontStyle font1, FontStyle font2) {
        // Each full 100 of weight gap adds 1, and a slant mismatch adds 2, so slant outweighs a
        // 100-unit weight gap. Example: a 700 upright target scored against a 400 upright font
        // gives 3, and against a 700 italic font gives 2, so the italic bold font is chosen.
        int score = Math.abs(font1.getWeight() - font2.getWeight()) / 100;
        return (font1.getSlant() == font2.getSlant() ? 0 : 2) + score;
    }

    @Override
    public Typeface c(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface a(Context context, s10.c fontInfo,
                                       Resources resources, int style) {
        try {
            FontFamily.Builder familyBuilder = null;
            // Fonts that throw IOException are dropped and the loop continues. The builder is
            // created from the first font that loads, because FontFamily.Builder needs an initial
            // font.
            for (s10.d entry : fontInfo.a) {
                try {
                    Font font = new Font.Builder(resources, entry.f)
                            .setWeight(entry.b)
                            .setSlant(entry.c ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(entry.e)
                            .setFontVariationSettings(entry.d)
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // Skip fonts that fail to load.
                }
            }
            // No entry loaded, so there is no family to build.
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(selectBestFont(family, style).getStyle())
                    .build();
        } catch (Exception e) {
            // Any other exception from building the fonts, the family or the typeface yields null
            // instead of propagating.
            return null;
        }
    }

    @Override
    public a20 f(int style, a20[] fonts) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface b(Context context, a20[] fonts,
                                            int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (a20 fontFile : fonts) {
                // Each URI is opened read-only, and try-with-resources closes the descriptor when
                // the iteration ends. A null descriptor skips that entry.
                try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontFile.a, "r", null)) {
                    if (pfd == null) {
                        continue;
                    }
                    Font font = new Font.Builder(pfd)
                            .setWeight(fontFile.c)
                            .setSlant(fontFile.d ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontFile.b)
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // Skip fonts that fail to load.
                }
            }
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(selectBestFont(family, style).getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface d(Context context, Resources resources,
                                                int id, String path, int style) {
        try {
            // Loads a single font by resource id and makes it the family's only member, so the
            // typeface takes that font's own style.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }
}
