/*
 * Holds a 16-bit half-precision float and converts between it and a Java float by repacking the
 * IEEE 754 sign, exponent and mantissa fields. Comparison decodes both values to floats first, so
 * ordering follows Float.compare.
 */
package unnamed;

public final class Half implements Comparable<Half> {
    public static final Companion companion = new Companion();
    public static final float HALF;

    static {
        floatToShortBits(1.0F);
        floatToShortBits(-1.0F);
        HALF = Float.intBitsToFloat(1056964608);
    }

    /**
     * Raw half bits: sign in bit 15, 5-bit exponent in bits 10-14, 10-bit mantissa in bits 0-9.
     */
    public final short packedValue;

    public static final class Companion {
    }

    public Half(short s) {
        this.packedValue = s;
    }

    @Override
    public final int compareTo(Half half) {
        return Float.compare(shortBitsToFloat(this.packedValue), shortBitsToFloat(half.packedValue));
    }

    // Converts a float to half-precision bits.
    public static short floatToShortBits(float f) {
        companion.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        int sign = floatToRawIntBits >>> 31;
        int exponent = (floatToRawIntBits >>> 23) & 255;
        int mantissa = floatToRawIntBits & 8388607;
        short outExponent = 31;
        short outMantissa = 0;
        // Float exponent 255 is infinity or NaN: infinity keeps mantissa 0, and any NaN becomes a
        // NaN with only mantissa bit 9 set, with the sign kept.
        if (exponent == 255) {
            if (mantissa != 0) {
                outMantissa = 512;
            }
            return (short) ((sign << 15) | (outExponent << 10) | outMantissa);
        }
        // Rebiases the exponent, since 112 is the float bias 127 minus the half bias 15; for 1.0F,
        // 127 - 112 = 15, giving 15 << 10 = 15360.
        int halfExponent = exponent - 112;
        // Too large for the half range, so the result is a signed infinity.
        if (halfExponent >= 31) {
            return (short) ((sign << 15) | (31 << 10) | 0);
        }
        if (halfExponent > 0) {
            // Keeps the top 10 mantissa bits and adds 1 when the highest dropped bit (bit 12) is
            // set; a carry can roll over into the exponent field.
            return (short) ((((halfExponent << 10) | (mantissa >> 13)) + ((mantissa & 4096) != 0 ? 1 : 0)) | (sign << 15));
        }
        // Too small to reach even a subnormal half, so the result is a signed zero.
        if (halfExponent < -10) {
            return (short) (sign << 15);
        }
        // Subnormal result: restores the implicit leading 1 (bit 23) and shifts by 1 -
        // halfExponent, so one place when halfExponent is 0, then rounds on bit 12 before dropping
        // 13 bits.
        int shifted = (8388608 | mantissa) >> (1 - halfExponent);
        if ((shifted & 4096) != 0) {
            shifted += 8192;
        }
        return (short) ((sign << 15) | (0 << 10) | (shifted >> 13));
    }

    // Converts half-precision bits to a float.
    public static final float shortBitsToFloat(short s) {
        int sign = s & 32768;
        int exponent = ((s & 65535) >>> 10) & 31;
        int mantissa = s & 1023;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Subnormal input: adds the mantissa to the bit pattern of HALF and subtracts
                // HALF, which leaves the subnormal's value; the sign is applied afterwards.
                float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - HALF;
                return sign != 0 ? -intBitsToFloat : intBitsToFloat;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                // Infinity or NaN maps to float exponent 255, and a NaN also gets quiet bit 22
                // set.
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 4194304;
                }
            } else {
                exponent += 112;
            }
        }
        // The 16-bit shift moves the sign from bit 15 to bit 31.
        return Float.intBitsToFloat((exponent << 23) | (sign << 16) | outMantissa);
    }
}
