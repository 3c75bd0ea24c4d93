/*
 * Marker type for a Kotlin function with six typed parameters that returns R.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
}
