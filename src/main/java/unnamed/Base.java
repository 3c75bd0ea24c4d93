/*
 * Abstract and empty: subclasses inherit nothing beyond Object.
 */
package unnamed;

public abstract class Base {
}
