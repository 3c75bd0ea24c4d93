package unnamed;

public final class DefaultEncoderProvider implements xm {
    public static final DefaultEncoderProvider INSTANCE = new DefaultEncoderProvider();

    @Override
    public final om e() {
        // Every call returns the same sv.j value. No new object is built.
        return sv.j;
    }
}
