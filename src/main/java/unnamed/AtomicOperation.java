/*
 * Subclasses define perform, which maps the affected object to a result.
 */
package unnamed;

public abstract class AtomicOperation {
    public abstract Object perform(Object affected);
}
