/*
 * Declares an empty class that implements KeyStorage and adds no members.
 */
package unnamed;

public class KeyStorageImpl implements KeyStorage {
}
