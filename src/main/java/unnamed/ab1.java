package unnamed;

/** A scale on two axes. */
public final class ab1 {
    public float a = 1f;
    public float b = 1f;
}
