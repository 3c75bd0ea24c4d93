/*
 * Lottie JsonReader option set; selectName returns 0 for "nm" through 4 for "hd".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonFieldNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
