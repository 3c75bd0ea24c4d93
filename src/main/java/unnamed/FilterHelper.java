package unnamed;

import android.util.Half;

public final class FilterHelper {
    /** A colour packed in a long: three half floats, a 10-bit alpha and the colour space's id. */
    public static long convert(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        long first = Half.toHalf(x) & 0xFFFFL;
        long second = Half.toHalf(y) & 0xFFFFL;
        long third = Half.toHalf(z) & 0xFFFFL;
        long alphaBits = (long) (Math.max(0f, Math.min(1f, alpha)) * 1023f + 0.5f) & 0x3FFL;
        return (first << 48) | (second << 32) | (third << 16) | (alphaBits << 6) | (colorSpace.id & 0x3FL);
    }
}
