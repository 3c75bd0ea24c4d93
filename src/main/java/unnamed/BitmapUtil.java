/*
 * Gives a bitmap's memory size, counting its whole allocation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtil {
    public static int getByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
