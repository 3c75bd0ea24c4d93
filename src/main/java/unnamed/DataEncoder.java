package unnamed;

import java.io.File;

/** Writes data to a file. */
public interface DataEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
