/*
 * Keeps one ComposableLambdaImpl per key across composer passes, replacing its lambda and
 * invalidating its recorded scopes when it changes; two small helpers compute a digit-based shift
 * and compare recompose scopes.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The shift is (i2 % 10) * 3 + 1, so i = 1 and i2 = 12 give 1 shl 7 = 128; shl masks any count to
 * its low five bits.
 */
fun shiftLeftByStep(i: Int, i2: Int): Int {
    return i shl (((i2 % 10) * 3) + 1)
}

fun rememberComposableLambda(composer: Composer, key: Int, lambda: Lambda<*>): ComposableLambdaImpl {
    composer.d(key.rotateLeft(1))
    val lambdaInComposition = composer.e()
    val composableLambda: ComposableLambdaImpl
    // A new wrapper is created and handed to composer.i only when e returns the Composer.a.a
    // object itself.
    if (lambdaInComposition === Composer.a.a) {
        composableLambda = ComposableLambdaImpl(key, lambda, true)
        composer.i(composableLambda)
    } else {
        composableLambda = lambdaInComposition as ComposableLambdaImpl
        if (composableLambda.l != lambda) {
            // Read before the assignment, so filling a null lambda for the first time never
            // invalidates scopes; only replacing an existing lambda while k is set does.
            val wasNull = composableLambda.l == null
            composableLambda.l = lambda
            if (!wasNull && composableLambda.k) {
                val recomposeScope = composableLambda.m
                if (recomposeScope != null) {
                    recomposeScope.invalidate()
                    composableLambda.m = null
                }
                val recomposeScopes = composableLambda.n
                if (recomposeScopes != null) {
                    for (index in 0 until recomposeScopes.size) {
                        recomposeScopes[index].invalidate()
                    }
                    recomposeScopes.clear()
                }
            }
        }
    }
    composer.k()
    return composableLambda
}

fun shouldSkipInvalidation(invalidation: RecomposeScope?, invalidation2: RecomposeScope?): Boolean {
    if (invalidation == null) {
        return true
    }
    if (invalidation is RecomposeScopeImpl && invalidation2 is RecomposeScopeImpl) {
        if (!invalidation.a() || invalidation == invalidation2) {
            return true
        }
        // Two distinct scopes that are both still valid are not a match.
        return false
    }
    return false
}
