/*
 * A no-argument Kotlin lambda that reads the horizontal and vertical AxisRange and the old X and Y
 * values from one ScrollObservation, and returns Unit only when both ranges are null. The old
 * coordinates change only which check matches first, not the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class AccessibilityBoundsCheck extends Lambda implements Function0 {
    /**
     * Set once by the constructor; each invoke reads its fields afresh, so later changes to the
     * observation are seen.
     */
    public final ScrollObservation state;

    public AccessibilityBoundsCheck(AndroidComposeViewAccessibilityDelegateCompat receiver, ScrollObservation s) {
        super(0);
        this.state = s;
    }

    @Override
    public final Object invoke() {
        ScrollObservation state = this.state;
        AxisRange horizontalRange = state.horizontalRange;
        AxisRange verticalRange = state.verticalRange;
        Float oldX = state.oldX;
        Float oldY = state.oldY;
        // any range that is present ends in a NullPointerException
        if (horizontalRange != null && oldX != null) {
            throw null;
        }
        if (verticalRange != null && oldY != null) {
            throw null;
        }
        if (horizontalRange != null) {
            throw null;
        }
        if (verticalRange != null) {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
