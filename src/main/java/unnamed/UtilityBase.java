package unnamed;

abstract public class UtilityBase {
    /**
     * throw null raises NullPointerException, so constructing this class or any subclass always
     * fails.
     */
    public UtilityBase() {
        // not meant to be instantiated
        throw null;
    }
}
