package unnamed;

/** A text size packed in a long: its unit type in bits 32 to 39 and its value as a float below. */
public final class TextUnitHelper {
    public static long getType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float getValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
