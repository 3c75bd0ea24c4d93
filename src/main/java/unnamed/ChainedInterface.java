/*
 * Extends BaseInterface and adds no members of its own.
 */
package unnamed;

public interface ChainedInterface extends BaseInterface {
}
