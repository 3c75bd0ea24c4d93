/*
 * Mutable path description made of a start point, an open or closed flag and a list of cubic curve
 * segments.
 */
package unnamed;

import com.airbnb.lottie.model.CubicCurveData;
import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public boolean closed;
    public PointF vertex;

    public ShapeData() {
        this.curves = new ArrayList<>();
    }

    /**
     * Copies the curve list into a new ArrayList, so later changes to the caller's list do not
     * reach this shape; the start point object is kept as given.
     */
    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.vertex = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>(curves);
    }

    /**
     * Creates the start point on first use and afterwards updates that same PointF in place, which
     * also changes a point passed to the constructor.
     */
    public final void setInitialPoint(float x, float y) {
        if (this.vertex == null) {
            this.vertex = new PointF();
        }
        this.vertex.set(x, y);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // No separator follows the count, so three curves on a closed shape print as
        // ShapeData{numCurves=3closed=true}.
        sb.append("ShapeData{numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        sb.append(this.closed);
        sb.append('}');
        return sb.toString();
    }
}
