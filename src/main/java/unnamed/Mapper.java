/*
 * A single-method contract that turns a TransitionResult plus an action object into a MappedValue.
 */
package unnamed;

public interface Mapper {
    MappedValue map(TransitionResult transitionResult, Object action);
}
