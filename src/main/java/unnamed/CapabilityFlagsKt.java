/*
 * Packs which of a fixed set of types a dialog implements into an int bitmask, one bit per type,
 * and tests bit 128 of such a mask.
 */
package unnamed;

public final class CapabilityFlagsKt {
   public static final int computeCapabilityFlags(DialogBase dialog) {
      // Bit 1 is always set. The wg0 case assigns 3 instead of OR-ing, which keeps earlier bits
      // only because it runs before every other check.
      int flags = 1;
      if (dialog instanceof wg0) {
         flags = 3;
      }

      if (dialog instanceof wt) {
         flags |= 4;
      }

      if (dialog instanceof mc1) {
         flags |= 8;
      }

      if (dialog instanceof zx0) {
         flags |= 16;
      }

      if (dialog instanceof Closeable2) {
         flags |= 32;
      }

      if (dialog instanceof dw0) {
         flags |= 64;
      }

      if (dialog instanceof sg0) {
         flags |= 128;
      }

      if (dialog instanceof g70) {
         flags |= 256;
      }

      if (dialog instanceof ed0) {
         flags |= 512;
      }

      if (dialog instanceof t00) {
         flags |= 1024;
      }

      if (dialog instanceof ChainedInterface) {
         flags |= 2048;
      }

      if (dialog instanceof o00) {
         flags |= 4096;
      }

      if (dialog instanceof tf0) {
         flags |= 8192;
      }

      if (dialog instanceof l91) {
         flags |= 16384;
      }

      if (dialog instanceof Dismissable) {
         flags |= 32768;
      }

      if (dialog instanceof vg1) {
         flags |= 131072;
      }

      if (dialog instanceof eq1) {
         flags |= 262144;
      }

      // For example, a dialog that is both wg0 and Dismissable returns 3 | 32768 = 32771.
      return flags;
   }

   public static final boolean hasFlag128(int $this$isFlagSet) {
      return ($this$isFlagSet & 128) != 0;
   }
}
