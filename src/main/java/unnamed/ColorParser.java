/*
 * Reads a color from three or four JSON numbers and returns it as a packed ARGB Integer; a missing
 * fourth number means full alpha.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.Color;

import java.io.IOException;

public final class ColorParser implements ValueParser {
    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        // Brackets are consumed only when the value starts with an array, so both [r, g, b] and a
        // bare r, g, b sequence are accepted.
        boolean z = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            jsonReader.beginArray();
        }
        double nextDouble = jsonReader.nextDouble();
        double nextDouble2 = jsonReader.nextDouble();
        double nextDouble3 = jsonReader.nextDouble();
        double nextDouble4 = jsonReader.peek() == JsonReader.Token.NUMBER ? jsonReader.nextDouble() : 1.0d;
        if (z) {
            jsonReader.endArray();
        }
        // components given in 0..1 are scaled to 0..255
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            // Alpha is scaled only together with the color parts: [1, 0.5, 0] gives alpha 255, red
            // 255, green 127, blue 0, while [255, 128, 0] leaves the default alpha 1.0 unscaled,
            // so it becomes 1.
            if (nextDouble4 <= 1.0d) {
                nextDouble4 *= 255.0d;
            }
        }
        return Integer.valueOf(Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3));
    }
}
