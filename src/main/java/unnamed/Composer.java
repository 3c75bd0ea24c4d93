package unnamed;

/** Records composition: groups by key, and values remembered in them. */
public interface Composer {
    /** The marker for a slot with nothing remembered yet. */
    final class a {
        public static final Object a = new Object();
    }

    void d(int key);

    Object e();

    void i(Object value);

    void k();
}
