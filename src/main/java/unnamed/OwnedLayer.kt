package unnamed

import android.graphics.Outline
import android.graphics.Path
import android.view.View

/** A layer of a composed view: it is drawn, moved, resized and mapped on its own. */
interface OwnedLayer {
    fun drawLayer(canvas: ComposeCanvas)
    fun reuseLayer(invalidateParentLayer: () -> Unit, drawBlock: (ComposeCanvas) -> Unit)
    fun updateLayerProperties(scope: LayerScope, layoutDirection: LayoutDirection, density: Density)
    fun isInLayer(position: Offset): Boolean
    fun invalidate()
    fun destroy()
    fun resize(size: IntSize)
    fun mapOffset(point: Offset, inverse: Boolean): Offset
    fun mapBounds(rect: MutableRect, inverse: Boolean)
    fun move(position: IntOffset)
    fun updateDisplayList()
}

enum class LayoutDirection { Ltr, Rtl }

/** Pixels per dp, and the font scale. */
class Density(val density: Float, val fontScale: Float)

/** A colour as an ARGB int. */
class LayerColor(private val argb: Int) {
    fun toArgb(): Int = argb
}

/** The shape that clips to the layer's bounds. */
object RectangleShape

/** A layer's properties, and which of them changed (bits in mutatedFields). */
class LayerScope {
    var mutatedFields: Int = 0
    var size: Long = TransformOrigin.Center
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var alpha: Float = 1f
    var translationX: Float = 0f
    var translationY: Float = 0f
    var shadowElevation: Float = 0f
    var ambientShadowColor: LayerColor = LayerColor(0xFF000000.toInt())
    var spotShadowColor: LayerColor = LayerColor(0xFF000000.toInt())
    var rotationX: Float = 0f
    var rotationY: Float = 0f
    var rotationZ: Float = 0f
    var cameraDistance: Float = 8f
    var clip: Boolean = false
    var shape: Any = RectangleShape
    var useCompositingLayer: Boolean = false
}

/** Works out a layer's outline from its shape and size, for shadows and clipping. */
class OutlineResolver(val density: Density) {
    var size: Size = Size(0f, 0f)
    var cacheIsDirty = false
    var clipSupported = false
    val outline = Outline()
    var clipPath: Path? = null
    private var shape: Any = RectangleShape
    private var clip = false

    fun update(shape: Any, alpha: Float, clip: Boolean, elevation: Float, layoutDirection: LayoutDirection, density: Density): Boolean {
        val changed = shape !== this.shape || clip != this.clip
        this.shape = shape
        this.clip = clip
        outline.alpha = alpha
        cacheIsDirty = cacheIsDirty || changed
        updateCache()
        return changed
    }

    fun updateCache() {
        if (cacheIsDirty) {
            outline.setRect(0, 0, size.width.toInt(), size.height.toInt())
            clipPath = Path().apply { addRect(0f, 0f, size.width, size.height, Path.Direction.CW) }
            clipSupported = clip
            cacheIsDirty = false
        }
    }

    fun clipToOutline(canvas: ComposeCanvas) {
        val path = clipPath ?: return
        (canvas as? AndroidCanvas)?.internalCanvas?.clipPath(path)
    }

    fun isInOutline(position: Offset): Boolean =
        position.x >= 0f && position.y >= 0f && position.x < size.width && position.y < size.height
}

/** Makes a view redraw after its layers changed. */
object ViewLayerVerifier {
    fun invalidate(view: View) {
        view.invalidate()
    }
}
