/*
 * Draws Compose content through a platform render node, using RenderNodeApi29 on API 29 and above
 * and RenderNodeApi21 below. updateLayerProperties copies changed LayerScope properties onto the
 * node, guided by the mutatedFields bit set. It then decides whether to re-record the display list
 * or only redraw the owner view. drawLayer replays the display list on hardware canvases,
 * re-recording it first when dirty. On software canvases it applies alpha, transform and clip by
 * hand and calls the draw block directly. The dirty flag is mirrored to the owner view, destroy
 * drops the callbacks, and reuseLayer resets state for a new draw block.
 */
package unnamed

import android.graphics.Paint
import android.os.Build

import androidx.compose.ui.platform.AndroidComposeView

/**
 * OwnedLayer implementation that wraps a [RenderNodeImpl].
 */
class RenderNodeLayer(
    val ownerView: AndroidComposeView,
    drawBlock: (ComposeCanvas) -> Unit,
    invalidateParentLayer: () -> Unit
) : OwnedLayer {
    /**
     * Nullable so destroy can drop the lambdas. A null drawBlock makes drawing and recording skip
     * the content.
     */
    private var drawBlock: ((ComposeCanvas) -> Unit)? = drawBlock
    private var invalidateParentLayer: (() -> Unit)? = invalidateParentLayer

    /**
     * Holds the shape outline, its clip path and its size. updateLayerProperties and resize keep
     * it in step with the node.
     */
    private val outlineResolver = OutlineResolver(ownerView.density)
    /**
     * Set by destroy and cleared by reuseLayer. While it is set, invalidate does nothing.
     */
    private var isDestroyed = false
    /**
     * Backing field for dirty, read directly so that checks do not notify the owner view.
     */
    private var isDirty = false

    // Paint reused when drawing with alpha on a software canvas
    private var layerPaint: LayerPaint? = null

    /**
     * Caches the node's matrix and its inverse. It must be invalidated whenever position, pivot or
     * a transform property changes, or mapping and software drawing would use a stale matrix.
     */
    private val matrixCache = MatrixCache(MatrixTransformFn)

    private val canvasHolder = CanvasHolder(1)

    // Packed transform origin fractions, applied to the layer size as the pivot
    private var size: Long = TransformOrigin.Center

    // Whether the last hardware draw enabled Z ordering because of a positive elevation
    private var isResized: Boolean = false

    /**
     * Bits of properties still to apply. Each bit gates one block in updateLayerProperties.
     */
    private var mutatedFields: Int = 0

    private val renderNode: RenderNodeImpl =
        if (Build.VERSION.SDK_INT >= 29) RenderNodeApi29()
        else RenderNodeApi21(ownerView)

    /**
     * Clipping to bounds starts off, so content may draw outside the node until
     * updateLayerProperties sets a clip.
     */
    init {
        renderNode.init()
        renderNode.setClipToBounds(false)
    }

    override fun drawLayer(canvas: ComposeCanvas) {
        val androidCanvas = (canvas as AndroidCanvas).internalCanvas

        if (androidCanvas.isHardwareAccelerated) {
            // Re-records first if the list is dirty or absent, so the node never replays stale
            // content.
            updateDisplayList()

            // Z ordering is enabled only around this node's draw and only for positive elevation.
            // It is switched off afterwards so that later drawing on the canvas is unaffected.
            isResized = renderNode.elevation > 0f
            if (isResized) {
                canvas.enableZ()
            }

            renderNode.drawInto(androidCanvas)

            if (isResized) {
                canvas.disableZ()
            }
        } else {
            // A software canvas cannot replay the node, so its bounds, alpha, matrix and clip are
            // applied by hand before the draw block runs.
            val left = renderNode.left.toFloat()
            val top = renderNode.top.toFloat()
            val right = renderNode.right.toFloat()
            val bottom = renderNode.bottom.toFloat()
            val alpha = renderNode.alpha

            // Translucent content goes through an offscreen layer drawn with the paint's alpha.
            // The paint is created once and reused.
            if (alpha < 1) {
                var alphaPaint = layerPaint
                if (null == alphaPaint) {
                    alphaPaint = LayerPaint()
                    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG
                    alphaPaint.paint = Paint(7)
                    layerPaint = alphaPaint
                }
                alphaPaint.setAlpha(alpha)
                val paint = alphaPaint.paint
                androidCanvas.saveLayer(left, top, right, bottom, paint)
            } else {
                canvas.save()
            }

            // Translating first makes the cached matrix act in the node's local coordinates.
            canvas.translate(left, top)
            canvas.concat(matrixCache.calculateMatrix(renderNode))

            if (renderNode.clipToOutline || renderNode.clipToBounds) {
                outlineResolver.clipToOutline(canvas)
            }
            drawBlock?.invoke(canvas)
            // Pairs with either the saveLayer or the save call above.
            canvas.restore()
            dirty = false
        }
    }

    /**
     * Resets the flags and origin so the layer starts like a new one, while the render node is
     * kept. Clearing dirty goes through the setter, which notifies the owner if the flag was set.
     */
    override fun reuseLayer(invalidateParentLayer: () -> Unit, drawBlock: (ComposeCanvas) -> Unit) {
        dirty = false
        isDestroyed = false
        isResized = false
        size = TransformOrigin.Center
        this.drawBlock = drawBlock
        this.invalidateParentLayer = invalidateParentLayer
    }

    override fun updateLayerProperties(
        scope: LayerScope,
        layoutDirection: LayoutDirection,
        density: Density
    ) {
        // Bits left over from earlier calls are merged with the new ones. At the end, the scope's
        // own bits become the starting set for the next call.
        mutatedFields = scope.mutatedFields or mutatedFields
        val rectSet: Boolean
        if (mutatedFields and 0x1000 != 0) {
            size = scope.size
        }
        // Captured before the clip bits are applied, so it can be compared with the new clip state
        // below.
        val clipToOutline = renderNode.clipToOutline && outlineResolver.clipSupported

        if (mutatedFields and 1 != 0) {
            renderNode.scaleX = scope.scaleX
        }
        if (mutatedFields and 2 != 0) {
            renderNode.scaleY = scope.scaleY
        }
        if (mutatedFields and 4 != 0) {
            renderNode.alpha = scope.alpha
        }
        if (mutatedFields and 8 != 0) {
            renderNode.translationX = scope.translationX
        }
        if (mutatedFields and 0x10 != 0) {
            renderNode.translationY = scope.translationY
        }
        if (mutatedFields and 0x20 != 0) {
            renderNode.elevation = scope.shadowElevation
        }
        if (mutatedFields and 0x40 != 0) {
            renderNode.ambientShadowColor = scope.ambientShadowColor.toArgb()
        }
        if (mutatedFields and 0x80 != 0) {
            renderNode.spotShadowColor = scope.spotShadowColor.toArgb()
        }
        if (mutatedFields and 0x400 != 0) {
            renderNode.rotationZ = scope.rotationZ
        }
        if (mutatedFields and 0x100 != 0) {
            renderNode.rotationX = scope.rotationX
        }
        if (mutatedFields and 0x200 != 0) {
            renderNode.rotationY = scope.rotationY
        }
        if (mutatedFields and 0x800 != 0) {
            renderNode.cameraDistance = scope.cameraDistance
        }
        if (mutatedFields and 0x1000 != 0) {
            // The packed Long holds the x fraction in its high 32 bits and the y fraction in its
            // low 32. For example, an x fraction of 0.5 on a node 200 wide gives pivotX 100.
            renderNode.pivotX = Float.fromBits((size shr 32).toInt()) * renderNode.width
            renderNode.pivotY = Float.fromBits((size and 0xffffffffL).toInt()) * renderNode.height
        }
        // A rectangular shape clips by bounds and any other shape clips by outline, so the two
        // flags are never both true.
        val clip = scope.clip && scope.shape !== RectangleShape
        if (mutatedFields and 0x6000 != 0) {
            renderNode.setClipToOutline(clip)
            renderNode.setClipToBounds(scope.clip && scope.shape === RectangleShape)
        }
        if (mutatedFields and 0x20000 != 0) {
            renderNode.resetRenderEffect()
        }
        if (mutatedFields and 0x8000 != 0) {
            renderNode.useCompositingLayer = scope.useCompositingLayer
        }
        val shouldUpdateOutline = outlineResolver.update(scope.shape, scope.alpha, clip,
            scope.shadowElevation, layoutDirection, density)
        if (outlineResolver.cacheIsDirty) {
            renderNode.setOutline(outlineResolver.outline)
        }
        rectSet = clip && outlineResolver.clipSupported
        // If outline clipping turned on or off, or the outline changed while clipping, the display
        // list must be re-recorded. Otherwise only the owner view is redrawn from the current
        // list.
        if (clipToOutline != rectSet || (rectSet && shouldUpdateOutline)) {
            invalidate()
        } else if (Build.VERSION.SDK_INT >= 26) {
            ViewLayerVerifier.invalidate(ownerView)
        } else {
            ownerView.invalidate()
        }
        // The last draw did not enable Z, but the node now has elevation, so the parent must
        // redraw to enable it.
        if (!isResized && renderNode.elevation > 0f) {
            invalidateParentLayer?.invoke()
        }
        // 0x1f1b covers exactly the scale, translation, rotation, camera distance and pivot bits
        // above. Alpha, shadow and clip changes therefore leave the cached matrix intact.
        if (mutatedFields and 0x1f1b != 0) {
            matrixCache.invalidate()
        }
        mutatedFields = scope.mutatedFields
    }

    /**
     * Positions are local and the bounds are half-open: with width 100, x = 99.9 is inside and x =
     * 100 is not. An unclipped layer accepts every point.
     */
    override fun isInLayer(position: Offset): Boolean {
        val x = position.x
        val y = position.y
        if (renderNode.clipToBounds) {
            return 0f <= x && x < renderNode.width && 0f <= y && y < renderNode.height
        }
        if (renderNode.clipToOutline) {
            return outlineResolver.isInOutline(position)
        }
        return true
    }

    override fun invalidate() {
        // Only the first call after a draw reaches the owner, and a destroyed layer is ignored.
        if (!isDirty && !isDestroyed) {
            ownerView.invalidate()
            dirty = true
        }
    }

    override fun destroy() {
        if (renderNode.hasDisplayList()) {
            renderNode.discardDisplayList()
        }
        drawBlock = null
        invalidateParentLayer = null
        isDestroyed = true
        // Setting dirty tells the owner view to drop the layer from its dirty list
        dirty = false
    }

    override fun resize(size: IntSize) {
        val width = size.width
        val height = size.height
        // The pivot is recomputed from the stored origin fractions for the new size on every call,
        // before setPosition runs.
        renderNode.pivotX = Float.fromBits((this.size shr 32).toInt()) * width.toFloat()
        renderNode.pivotY = Float.fromBits((this.size and 0xffffffffL).toInt()) * height.toFloat()
        // Keeps left and top and changes only width and height. The outline, redraw and matrix are
        // refreshed only when setPosition reports true.
        if (renderNode.setPosition(
                renderNode.left, renderNode.top, renderNode.left + width,
                renderNode.top + height
            )
        ) {
            val newSize = Size(width.toFloat(), height.toFloat())
            if (outlineResolver.size != newSize) {
                outlineResolver.size = newSize
                outlineResolver.cacheIsDirty = true
            }
            renderNode.setOutline(outlineResolver.outline)
            invalidate()
            matrixCache.invalidate()
        }
    }

    /**
     * A transform without an inverse yields Offset.Infinite here, while mapBounds collapses the
     * rectangle to zero instead.
     */
    override fun mapOffset(point: Offset, inverse: Boolean): Offset {
        return if (inverse) {
            val matrix = matrixCache.getInverseMatrix(renderNode)
            if (matrix != null) {
                mapPoint(matrix, point)
            } else {
                Offset.Infinite
            }
        } else {
            mapPoint(matrixCache.calculateMatrix(renderNode), point)
        }
    }

    override fun mapBounds(rect: MutableRect, inverse: Boolean) {
        if (inverse) {
            val matrix = matrixCache.getInverseMatrix(renderNode)
            if (matrix == null) {
                rect.left = 0f
                rect.top = 0f
                rect.right = 0f
                rect.bottom = 0f
            } else {
                mapRect(matrix, rect)
            }
        } else {
            mapRect(matrixCache.calculateMatrix(renderNode), rect)
        }
    }

    override fun move(position: IntOffset) {
        val left = renderNode.left
        val top = renderNode.top
        // Offsets by the difference, so moving left from 10 to an x of 25 shifts the node by 15.
        // Only the owner view is redrawn, because a move does not touch the recorded content.
        if (left != position.x || top != position.y) {
            if (left != position.x) {
                renderNode.offsetLeftAndRight(position.x - left)
            }
            if (top != position.y) {
                renderNode.offsetTopAndBottom(position.y - top)
            }
            if (Build.VERSION.SDK_INT >= 26) {
                ViewLayerVerifier.invalidate(ownerView)
            } else {
                ownerView.invalidate()
            }
            matrixCache.invalidate()
        }
    }

    override fun updateDisplayList() {
        // Records only when the list is dirty or missing. The clip path is passed only when
        // outline clipping is on and supported, and its cache is refreshed first.
        if (isDirty || !renderNode.hasDisplayList()) {
            val outline = if (renderNode.clipToOutline &&
                outlineResolver.clipSupported) {
                outlineResolver.updateCache()
                outlineResolver.clipPath
            } else null

            drawBlock?.let {
                renderNode.record(
                    canvasHolder,
                    outline,
                    it
                )
            }
            dirty = false
        }
    }

    /**
     * The setter notifies the owner only on a real change, so repeated sets to the same value cost
     * nothing.
     */
    private var dirty: Boolean
        get() = isDirty
        set(value) {
            if (value != isDirty) {
                isDirty = value
                ownerView.notifyLayerIsDirty(this, value)
            }
        }
}
