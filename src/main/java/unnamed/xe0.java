/*
 * Each method forwards one call to the wrapped JsonReader unchanged, so the wrapper keeps no state
 * of its own and shares the reader's position with any other holder. Callers must pair d with p
 * and b with e, and may read names only inside an object.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/** Lottie's JSON reader under the short names that TextDocumentParser calls. */
public final class xe0 {
    /** A set of names that the reader matches in one step. */
    public static final class a {
        public final JsonReader.Options options;

        public a(JsonReader.Options options) {
            this.options = options;
        }

        /**
         * Options are built once so that S can match a name by its index in this list.
         */
        public static a a(String... names) {
            return new a(JsonReader.Options.of(names));
        }
    }

    public final JsonReader reader;

    public xe0(JsonReader reader) {
        this.reader = reader;
    }

    public void d() throws IOException {
        reader.beginObject();
    }

    public void p() throws IOException {
        reader.endObject();
    }

    public void b() throws IOException {
        reader.beginArray();
    }

    public void e() throws IOException {
        reader.endArray();
    }

    public boolean y() throws IOException {
        return reader.hasNext();
    }

    /**
     * S returns -1 for a name that is not in the set and does not consume that name. The caller
     * then calls T and U to skip the name and its value.
     */
    public int S(a names) throws IOException {
        return reader.selectName(names.options);
    }

    public String I() throws IOException {
        return reader.nextString();
    }

    public double D() throws IOException {
        return reader.nextDouble();
    }

    public int F() throws IOException {
        return reader.nextInt();
    }

    public boolean A() throws IOException {
        return reader.nextBoolean();
    }

    public void T() throws IOException {
        reader.skipName();
    }

    public void U() throws IOException {
        reader.skipValue();
    }
}
