package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/** Parses one animated value; a parser reads either Lottie's JsonReader or xe0 over it. */
public interface ValueParser {
    default Object parse(JsonReader reader, float scale) throws IOException {
        return parse(new xe0(reader), scale);
    }

    default Object parse(xe0 reader, float scale) throws IOException {
        return parse(reader.reader, scale);
    }
}
