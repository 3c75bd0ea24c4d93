package unnamed;

/** One keyframe: the value at its start and end, and its start and end frames. */
public final class ag0 {
    public final Object b;
    public final Object c;
    public final float g;
    public final Float h;

    public ag0(Object b, Object c, float g, Float h) {
        this.b = b;
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
