/*
 * Precompiled key names for a Lottie JsonReader to match with selectName.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LottieKeys {
    public static final JsonReader.Options JSON_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
