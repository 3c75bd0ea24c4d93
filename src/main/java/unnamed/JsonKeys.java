/*
 * Prebuilt name sets for Lottie's JsonReader; selectName returns the matched name's index, 0 to 3
 * for keys.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys {

	public static final JsonReader.Options keys = JsonReader.Options.of("fc", "sc", "sw", "t");
	public static final JsonReader.Options firstKey = JsonReader.Options.of("a");

}
