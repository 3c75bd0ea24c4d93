/*
 * Holds only Entry, an empty nested class implementing ChainedInterface.
 */
package unnamed;

public final class DialogHost {
    public static class Entry implements ChainedInterface {
    }
}
