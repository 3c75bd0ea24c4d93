/*
 * Immutable value holding a rectangle's four edges and four corner radii. Each corner is a long
 * packing an x radius, read by mm.b, and a y radius, read by mm.c. equals and hashCode cover all
 * eight fields in the same order. toString picks the shortest of three forms depending on whether
 * the corners match.
 */
package unnamed;

public final class RoundRect {
    static {
        long j = mm.a;
        float x = mm.b(j);
        float y = mm.c(j);
        Float.floatToRawIntBits(x);
        Float.floatToRawIntBits(y);
    }

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * A corner's x and y radii travel together in one long, so a corner is copied and compared as
     * a single value.
     */
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Float.compare, not ==, makes NaN equal to NaN and tells 0.0 from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.left, roundRect.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, roundRect.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, roundRect.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, roundRect.bottom) != 0) {
            return false;
        }
        // Corners are compared through mm.a, the same test toString uses to decide whether the
        // radii are uniform.
        if (!mm.a(this.topLeft, roundRect.topLeft)) {
            return false;
        }
        if (!mm.a(this.topRight, roundRect.topRight)) {
            return false;
        }
        if (!mm.a(this.bottomRight, roundRect.bottomRight)) {
            return false;
        }
        if (!mm.a(this.bottomLeft, roundRect.bottomLeft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31: left, top, right and bottom,
        // then each corner through combineHash. The Long.hashCode of bottomLeft is added last.
        int hashCode = Float.hashCode(this.left) * 31;
        return Long.hashCode(this.bottomLeft) + StringUtils.combineHash(this.bottomRight, StringUtils.combineHash(this.topRight, StringUtils.combineHash(this.topLeft, (Float.hashCode(this.bottom) + ((Float.hashCode(this.right) + ((Float.hashCode(this.top) + hashCode) * 31)) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Edges are formatted once and reused by all three output forms.
        String rect = SessionStore.formatFloat(this.left) + ", " + SessionStore.formatFloat(this.top) + ", " + SessionStore.formatFloat(this.right) + ", " + SessionStore.formatFloat(this.bottom);
        long j = this.topLeft;
        long j2 = this.topRight;
        boolean allEqual = mm.a(j, j2);
        long j3 = this.bottomRight;
        long j4 = this.bottomLeft;
        // If all four corners match and x equals y, a single radius is printed; four corners of
        // x=y=2 print radius=2 once.
        if (allEqual && mm.a(j2, j3) && mm.a(j3, j4)) {
            if (mm.b(j) == mm.c(j)) {
                StringBuilder sb = StringUtils.builderOf("RoundRect(rect=", rect, ", radius=");
                sb.append(SessionStore.formatFloat(mm.b(j)));
                sb.append(')');
                return sb.toString();
            }
            // Matching corners with unequal x and y print both radii, taken from the top-left
            // corner.
            StringBuilder sb2 = StringUtils.builderOf("RoundRect(rect=", rect, ", x=");
            sb2.append(SessionStore.formatFloat(mm.b(j)));
            sb2.append(", y=");
            sb2.append(SessionStore.formatFloat(mm.c(j)));
            sb2.append(')');
            return sb2.toString();
        }
        // Otherwise each corner is written through mm.d in clockwise order from top left.
        StringBuilder sb3 = StringUtils.builderOf("RoundRect(rect=", rect, ", topLeft=");
        sb3.append(mm.d(j));
        sb3.append(", topRight=");
        sb3.append(mm.d(j2));
        sb3.append(", bottomRight=");
        sb3.append(mm.d(j3));
        sb3.append(", bottomLeft=");
        sb3.append(mm.d(j4));
        sb3.append(')');
        return sb3.toString();
    }
}
