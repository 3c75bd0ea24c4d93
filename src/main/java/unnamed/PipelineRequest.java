/*
 * Declares a type parameter but no fields, constructors or methods.
 */
package unnamed;

public class PipelineRequest<T> {
}
