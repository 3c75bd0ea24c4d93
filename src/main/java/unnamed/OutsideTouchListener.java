/*
 * Lets a dialog react to touches that fall outside its content, measured with insets. The
 * constructor copies the inset rectangle's left and top edges and reads the window touch slop for
 * the dialog's context. onTouch leaves touches inside the content to normal handling. It rewrites
 * a copy of any other event so that Dialog.onTouchEvent sees it as an outside touch, then returns
 * that method's result.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // Content bounds shift right and down by the insets; content at left 0, width 300 with
        // insetLeft 24 spans 24 to 324.
        int left = content.getLeft() + this.insetLeft;
        int right = content.getWidth() + left;
        int top = content.getTop() + this.insetTop;
        int bottom = content.getHeight() + top;
        RectF rectF = new RectF(left, top, right, bottom);
        // Returning false lets touches inside the content reach their views untouched.
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is edited so the original event, still owned by the caller, keeps its action and
        // coordinates.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // An ACTION_UP (1) outside the content becomes ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // Before API 28 the copy becomes an ACTION_DOWN (0) one pixel past the slop at negative
        // coordinates. Dialog's own bounds check counts that point as outside, whatever the
        // original action was.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = this.touchSlop;
            obtain.setLocation((float) ((-i) - 1), (float) ((-i) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
