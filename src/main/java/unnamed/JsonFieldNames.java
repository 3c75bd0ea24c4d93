package unnamed;

public final class JsonFieldNames {
    /**
     * Built once when the class loads. The five names keep this order.
     */
    public static final xe0.a NAMES = xe0.a.a("nm", "c", "o", "tr", "hd");
}
