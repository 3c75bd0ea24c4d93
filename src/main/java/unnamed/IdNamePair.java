/*
 * Mutable pair of an int id and a String name, with no behavior.
 */
package unnamed;

public final class IdNamePair {
    public int id;
    public String name;
}
