package unnamed;

/**
 * A corner radius packed in a long: x in the high 32 bits and y in the low 32 bits, each a float.
 */
public final class mm {
    public static final long a = 0L;

    public static float b(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float c(long radius) {
        return Float.intBitsToFloat((int) radius);
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String d(long radius) {
        if (b(radius) == c(radius)) {
            return "CornerRadius.circular(" + SessionStore.formatFloat(b(radius)) + ")";
        }
        return "CornerRadius.elliptical(" + SessionStore.formatFloat(b(radius)) + ", " + SessionStore.formatFloat(c(radius)) + ")";
    }
}
