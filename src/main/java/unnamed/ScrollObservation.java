/*
 * Holds an AxisRange for each axis plus the previous x and y, which are null until assigned.
 */
package unnamed;

public class ScrollObservation {
    public AxisRange horizontalRange;
    public AxisRange verticalRange;
    public Float oldX;
    public Float oldY;
}
