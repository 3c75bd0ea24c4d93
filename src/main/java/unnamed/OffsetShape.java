/*
 * Adds a fixed offset to a wrapped shape's measure, floored at zero; equality and hash use the
 * innermost wrapped shape and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements Shape {
   public final Shape inner;
   public final float offset;

   public OffsetShape(float offset, Shape inner) {
      // Flattens nested offsets into a single wrapper
      while(inner instanceof OffsetShape) {
         // Example: new OffsetShape(2, new OffsetShape(3, s)) stores offset 5 and inner s.
         offset += ((OffsetShape)inner).offset;
         inner = ((OffsetShape)inner).inner;
      }

      this.inner = inner;
      this.offset = offset;
   }

   @Override
   public float measure(RectF bounds) {
      // Example: an inner measure of 4 with offset -6 gives 0.
      return Math.max(0.0F, this.inner.measure(bounds) + this.offset);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OffsetShape)) {
         return false;
      } else {
         OffsetShape shape = (OffsetShape)other;
         if (!this.inner.equals(shape.inner) || this.offset != shape.offset) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.inner, this.offset});
   }
}
