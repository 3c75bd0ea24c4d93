/*
 * Abstract set of geometry hooks for subclasses to implement: sizes, start and end positions,
 * spacing, bound and rectangle calculations, child layout, and a scroll distance read from a
 * RecyclerView State.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeCallbackBase {
    /**
     * Set once by the constructor and never read by this class itself; its meaning is left to
     * subclasses.
     */
    public final int direction;

    public abstract void adjustBounds(RectF outBounds, RectF containerBounds, RectF itemBounds);

    public abstract void applyTransform(float containerSize, float itemSize, Rect movableBounds, View item);

    public abstract void computeBounds(RectF outBounds, RectF fixedItemBounds, RectF movableItemBounds);

    public abstract RectF createRect(float stackTop, float stackSize, float itemSize, float itemTop);

    public abstract int getAxisSize();

    public abstract int getContainerSize();

    public abstract int getEnd();

    public abstract int getMaxSize();

    public abstract float getScrollDistance(RecyclerView.State cardState);

    public abstract int getSpacing();

    public abstract int getStart();

    public abstract void layoutChild(View child, int position, int itemSize);

    public SwipeCallbackBase(int direction) {
        this.direction = direction;
    }
}
