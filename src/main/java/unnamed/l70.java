package unnamed;

/** A gradient: the positions of its stops, in a, and their colours, in b. */
public final class l70 {
    public final float[] a;
    public final int[] b;

    public l70(float[] a, int[] b) {
        this.a = a;
        this.b = b;
    }

    public void a(l70 other) {
        for (int i = 0; i < other.b.length; i++) {
            a[i] = other.a[i];
            b[i] = other.b[i];
        }
    }
}
