/*
 * Keeps three float channels within -2 to 2: c and b report those bounds for any component, and
 * the other overrides clamp their inputs before returning, packing or passing them on.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ClampedColorSpace extends ColorSpace {
   private static final float min = -2.0F;
   private static final float max = 2.0F;

   /**
    * Example: 3.5 becomes 2.0, while -0.5 stays -0.5.
    */
   public static float clamp(float value) {
      return RangesKt.coerceIn(value, min, max);
   }

   @Override
   public float[] a(float[] values) {
      // Clamps indices 0 to 2 in place and returns the same array; shorter arrays throw.
      values[0] = clamp(values[0]);
      values[1] = clamp(values[1]);
      values[2] = clamp(values[2]);
      return values;
   }

   @Override
   public float c(int component) {
      return min;
   }

   @Override
   public float[] f(float[] values) {
      values[0] = clamp(values[0]);
      values[1] = clamp(values[1]);
      values[2] = clamp(values[2]);
      return values;
   }

   @Override
   public float b(int component) {
      return max;
   }

   @Override
   public float g(float x, float y, float z) {
      return clamp(z);
   }

   // Packs the clamped first value into the high 32 bits and the clamped second into the low 32 bits
   @Override
   public long e(float x, float y, float z) {
      long high = Float.floatToRawIntBits(clamp(x));
      // The mask stops a negative int from sign-extending into the high half; z is ignored.
      return (long)Float.floatToRawIntBits(clamp(y)) & 0xFFFFFFFFL | high << 32;
   }

   @Override
   public long h(float x, float y, float z, float alpha, ColorSpace colorSpace) {
      // Alpha is passed through unclamped.
      return FilterHelper.convert(clamp(x), clamp(y), clamp(z), alpha, colorSpace);
   }

   public ClampedColorSpace(String name, long model, int id) {
      super(name, model, id);
   }
}
