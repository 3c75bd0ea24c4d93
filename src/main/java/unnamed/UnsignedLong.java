/*
 * Wraps a long whose 64 bits are read as an unsigned number, and gives decimal text, ordering,
 * equality and hashing based on that reading.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static String toUnsignedString(long number) {
        // Non-negative values have the same signed and unsigned meaning, so the plain decimal form
        // is enough.
        if (number >= 0) {
            CharsKt.checkRadix(10);
            String text = Long.toString(number, 10);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
        }
        long radix = 10;
        // Unsigned division by the radix without overflowing the signed range
        long quotient = ((number >>> 1) / radix) << 1;
        long remainder = number - quotient * radix;
        // Halving drops the low bit, so the estimated quotient can be one too small and the
        // remainder can fall between 10 and 19. For -1, which is unsigned 18446744073709551615,
        // the quotient is 1844674407370955160 and the remainder 15. They are corrected here to
        // 1844674407370955161 and 5, and joined into "18446744073709551615".
        if (remainder >= radix) {
            remainder -= radix;
            quotient++;
        }
        CharsKt.checkRadix(10);
        String quotientText = Long.toString(quotient, 10);
        Intrinsics.checkNotNullExpressionValue(quotientText, "toString(...)");
        CharsKt.checkRadix(10);
        String remainderText = Long.toString(remainder, 10);
        Intrinsics.checkNotNullExpressionValue(remainderText, "toString(...)");
        return quotientText + remainderText;
    }

    @Override
    public int compareTo(Object obj) {
        long other = ((UnsignedLong) obj).value;
        long signBit = Long.MIN_VALUE;
        long current = this.value;
        // XOR with the sign bit maps unsigned order onto signed order. For example, 1 becomes
        // Long.MIN_VALUE + 1 and -1 becomes Long.MAX_VALUE, so -1, the largest unsigned value,
        // compares greater than 1.
        long left = current ^ signBit;
        long right = other ^ signBit;
        if (left < right) {
            return -1;
        }
        return left == right ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is on the raw bits, which matches compareTo returning 0 and keeps hashCode
        // consistent.
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return toUnsignedString(this.value);
    }
}
