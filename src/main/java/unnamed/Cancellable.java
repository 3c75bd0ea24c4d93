/*
 * Declares one method, cancel, for implementers to define.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
