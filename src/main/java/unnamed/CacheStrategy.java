package unnamed;

/** Whether loaded images are kept in the disk cache. */
public enum CacheStrategy {
    NONE,
    ALL
}
