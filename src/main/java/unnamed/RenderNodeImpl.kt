package unnamed

import android.graphics.Matrix

interface RenderNodeImpl {
    fun getMatrix(matrix: Matrix)
}
