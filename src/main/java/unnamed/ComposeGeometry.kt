package unnamed

import android.graphics.Matrix
import android.graphics.RectF

/** A point in pixels. */
data class Offset(val x: Float, val y: Float) {
    companion object {
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    }
}

/** A whole-pixel position. */
data class IntOffset(val x: Int, val y: Int)

/** A whole-pixel size. */
data class IntSize(val width: Int, val height: Int)

/** A size in pixels. */
data class Size(val width: Float, val height: Float)

/** A rectangle whose sides can be moved. */
class MutableRect(var left: Float, var top: Float, var right: Float, var bottom: Float)

/** Where a layer scales and rotates from: fractions of its width and height packed in a long. */
object TransformOrigin {
    val Center: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}

fun mapPoint(matrix: Matrix, point: Offset): Offset {
    val points = floatArrayOf(point.x, point.y)
    matrix.mapPoints(points)
    return Offset(points[0], points[1])
}

fun mapRect(matrix: Matrix, rect: MutableRect) {
    val mapped = RectF(rect.left, rect.top, rect.right, rect.bottom)
    matrix.mapRect(mapped)
    rect.left = mapped.left
    rect.top = mapped.top
    rect.right = mapped.right
    rect.bottom = mapped.bottom
}
