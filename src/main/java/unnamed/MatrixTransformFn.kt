/*
 * Fills the given Matrix by calling getMatrix on the render node.
 */
package unnamed

import android.graphics.Matrix

internal val MatrixTransformFn = { rn: RenderNodeImpl, m: Matrix -> rn.getMatrix(m) }
