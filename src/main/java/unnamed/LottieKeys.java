package unnamed;

public final class LottieKeys {
    /**
     * The four JSON key names are passed to xe0.a.a in this order.
     */
    public static final xe0.a JSON_KEYS = xe0.a.a("nm", "ind", "ks", "hd");
}
