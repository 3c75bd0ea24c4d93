package unnamed;

/** Options for encoding data into the disk cache. */
public class EncodeOptions {
}
