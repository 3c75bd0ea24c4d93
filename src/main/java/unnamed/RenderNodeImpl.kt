/*
 * Defines a render-node contract, a field-based implementation, a platform-backed subclass and a
 * transform cache. RenderNodeApi21 keeps position and transform in fields and, in place of a real
 * display list, stores the lambda passed to record and runs it again on each drawInto.
 * RenderNodeApi29 also forwards position, clipping and outline to a platform RenderNode but draws
 * through the inherited drawInto. MatrixCache recomputes the transform and its inverse only after
 * invalidate, so callers must invalidate it whenever a transform property changes.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RenderNode
import android.view.View

/** A recorded display list with its position and transform, as a layer draws it. */
interface RenderNodeImpl {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
    val width: Int
    val height: Int
    val clipToOutline: Boolean
    val clipToBounds: Boolean
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
    var elevation: Float
    var rotationX: Float
    var rotationY: Float
    var rotationZ: Float
    var cameraDistance: Float
    var pivotX: Float
    var pivotY: Float
    var ambientShadowColor: Int
    var spotShadowColor: Int
    var useCompositingLayer: Boolean

    fun init()
    fun setClipToBounds(clipToBounds: Boolean)
    fun setClipToOutline(clipToOutline: Boolean)
    fun setOutline(outline: Outline?)
    fun resetRenderEffect()
    fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean
    fun offsetLeftAndRight(offset: Int)
    fun offsetTopAndBottom(offset: Int)
    fun hasDisplayList(): Boolean
    fun discardDisplayList()
    fun record(canvasHolder: CanvasHolder, clipPath: Path?, drawBlock: (ComposeCanvas) -> Unit)
    fun drawInto(canvas: Canvas)
    fun getMatrix(matrix: Matrix)
}

/** A render node kept in fields; it draws by running its recorded block again. */
open class RenderNodeApi21(val ownerView: View?) : RenderNodeImpl {
    override var left = 0
    override var top = 0
    override var right = 0
    override var bottom = 0
    /**
     * Derived, never stored: setPosition(10, 20, 110, 70) gives width 100 and height 50.
     */
    override val width get() = right - left
    override val height get() = bottom - top
    private var clipsToOutline = false
    private var clipsToBounds = false
    override val clipToOutline get() = clipsToOutline
    override val clipToBounds get() = clipsToBounds
    override var alpha = 1f
    override var scaleX = 1f
    override var scaleY = 1f
    override var translationX = 0f
    override var translationY = 0f
    override var elevation = 0f
    override var rotationX = 0f
    override var rotationY = 0f
    override var rotationZ = 0f
    override var cameraDistance = 8f
    override var pivotX = 0f
    override var pivotY = 0f
    /**
     * Opaque black; 0xFF000000 is a Long literal, and toInt keeps its bits as the negative Int
     * -16777216.
     */
    override var ambientShadowColor = 0xFF000000.toInt()
    override var spotShadowColor = 0xFF000000.toInt()
    override var useCompositingLayer = false
    /**
     * Kept for reading back; drawInto clips with the path given to record, not with this outline.
     */
    var currentOutline: Outline? = null
    private var canvasHolder: CanvasHolder? = null
    private var clipPath: Path? = null
    private var drawBlock: ((ComposeCanvas) -> Unit)? = null

    override fun init() {
    }

    override fun setClipToBounds(clipToBounds: Boolean) {
        clipsToBounds = clipToBounds
    }

    override fun setClipToOutline(clipToOutline: Boolean) {
        clipsToOutline = clipToOutline
    }

    override fun setOutline(outline: Outline?) {
        currentOutline = outline
    }

    override fun resetRenderEffect() {
    }

    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        // Compared before assigning, since afterwards the fields would equal the arguments and
        // every call would report no change.
        val changed = left != this.left || top != this.top || right != this.right || bottom != this.bottom
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        return changed
    }

    /**
     * Both edges shift so width stays the same: left 10 and right 110 with offset 5 become 15 and
     * 115.
     */
    override fun offsetLeftAndRight(offset: Int) {
        left += offset
        right += offset
    }

    override fun offsetTopAndBottom(offset: Int) {
        top += offset
        bottom += offset
    }

    /**
     * True from record until discardDisplayList; drawInto draws nothing while it is false.
     */
    override fun hasDisplayList() = drawBlock != null

    override fun discardDisplayList() {
        drawBlock = null
    }

    override fun record(canvasHolder: CanvasHolder, clipPath: Path?, drawBlock: (ComposeCanvas) -> Unit) {
        this.canvasHolder = canvasHolder
        this.clipPath = clipPath
        this.drawBlock = drawBlock
    }

    override fun drawInto(canvas: Canvas) {
        val block = drawBlock ?: return
        val holder = canvasHolder ?: return
        // save and restoreToCount bracket the translate, concat and clip, so the caller's canvas
        // is left as it was.
        val saveCount = canvas.save()
        // Translating first means the matrix and clip below act in the node's own coordinates,
        // around its local pivot.
        canvas.translate(left.toFloat(), top.toFloat())
        val matrix = Matrix()
        getMatrix(matrix)
        canvas.concat(matrix)
        clipPath?.let { canvas.clipPath(it) }
        holder.drawInto(canvas, block)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Post calls apply in order: scale about the pivot, rotate about it, then translate. With
     * scale 2, pivot (0,0), no rotation and translation (5,0), point (1,1) maps to (7,2).
     */
    override fun getMatrix(matrix: Matrix) {
        // Reset first, since the caller's matrix may hold an earlier transform.
        matrix.reset()
        matrix.postScale(scaleX, scaleY, pivotX, pivotY)
        matrix.postRotate(rotationZ, pivotX, pivotY)
        matrix.postTranslate(translationX, translationY)
    }
}

/** A render node that also keeps its properties on the platform's RenderNode (API 29 and up). */
class RenderNodeApi29 : RenderNodeApi21(null) {
    val renderNode = RenderNode("Compose")

    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        // The platform node's own result is ignored; the field copy decides the return value.
        renderNode.setPosition(left, top, right, bottom)
        return super.setPosition(left, top, right, bottom)
    }

    override fun setClipToBounds(clipToBounds: Boolean) {
        renderNode.setClipToBounds(clipToBounds)
        super.setClipToBounds(clipToBounds)
    }

    override fun setClipToOutline(clipToOutline: Boolean) {
        renderNode.setClipToOutline(clipToOutline)
        super.setClipToOutline(clipToOutline)
    }

    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
        super.setOutline(outline)
    }
}

/** A layer's transform and its inverse, worked out again only after the layer changes. */
class MatrixCache(private val getMatrix: (RenderNodeImpl, Matrix) -> Unit) {
    private val matrix = Matrix()
    private val inverse = Matrix()
    private var isDirty = true
    private var isInverseDirty = true
    /**
     * False after a failed inversion, e.g. scale 0, and getInverseMatrix then returns null.
     */
    private var isInverseValid = true

    fun calculateMatrix(renderNode: RenderNodeImpl): Matrix {
        if (isDirty) {
            getMatrix(renderNode, matrix)
            isDirty = false
        }
        return matrix
    }

    fun getInverseMatrix(renderNode: RenderNodeImpl): Matrix? {
        if (isInverseDirty) {
            isInverseValid = calculateMatrix(renderNode).invert(inverse)
            isInverseDirty = false
        }
        return if (isInverseValid) inverse else null
    }

    /**
     * Only marks; nothing is recomputed until the next calculateMatrix or getInverseMatrix call.
     */
    fun invalidate() {
        isDirty = true
        isInverseDirty = true
    }
}
