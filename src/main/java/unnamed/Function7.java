/*
 * Kotlin function type with seven parameter types and result R, declaring no methods.
 */
package unnamed;

import kotlin.Function;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
