/*
 * Abstract and empty; it can only be subclassed and adds no members.
 */
package unnamed;

public abstract class BaseView {
}
