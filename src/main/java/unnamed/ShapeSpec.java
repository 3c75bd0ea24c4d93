package unnamed;

/** The shape of a button: its corner radius, as a fraction of its smaller side. */
public final class ShapeSpec {
    public float cornerFraction = 0.5f;
}
