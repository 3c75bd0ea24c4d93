package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

/** What a layer draws on. */
interface ComposeCanvas {
    fun save()
    fun restore()
    fun translate(dx: Float, dy: Float)
    fun concat(matrix: Matrix)
    fun enableZ()
    fun disableZ()
}

/** A ComposeCanvas over an Android canvas. */
class AndroidCanvas(var internalCanvas: Canvas) : ComposeCanvas {
    override fun save() {
        internalCanvas.save()
    }

    override fun restore() {
        internalCanvas.restore()
    }

    override fun translate(dx: Float, dy: Float) {
        internalCanvas.translate(dx, dy)
    }

    override fun concat(matrix: Matrix) {
        internalCanvas.concat(matrix)
    }

    override fun enableZ() {
        internalCanvas.enableZ()
    }

    override fun disableZ() {
        internalCanvas.disableZ()
    }
}

/** Holds the AndroidCanvas that a layer records its drawing into. */
class CanvasHolder(val id: Int) {
    var androidCanvas: AndroidCanvas? = null

    fun drawInto(canvas: Canvas, block: (AndroidCanvas) -> Unit) {
        val holder = androidCanvas ?: AndroidCanvas(canvas).also { androidCanvas = it }
        holder.internalCanvas = canvas
        block(holder)
    }
}

/** The paint a layer is drawn with when it is partly transparent. */
class LayerPaint {
    var paint: Paint? = null

    fun setAlpha(alpha: Float) {
        paint?.alpha = (alpha * 255f).toInt().coerceIn(0, 255)
    }
}
