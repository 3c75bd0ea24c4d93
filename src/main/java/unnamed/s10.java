package unnamed;

/** A font family as an XML font resource lists it. */
public final class s10 {
    /** The family: its font files, in a. */
    public static final class c {
        public final d[] a;

        public c(d[] a) {
            this.a = a;
        }
    }

    /** One font file: weight b, italic c, variation settings d, TTC index e and resource id f. */
    public static final class d {
        public final int b;
        public final boolean c;
        public final String d;
        public final int e;
        public final int f;

        public d(int b, boolean c, String d, int e, int f) {
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }
    }
}
