package unnamed;

import android.graphics.Bitmap;
import java.util.ArrayList;

/** Bitmaps that are no longer shown, kept to be drawn into again. */
public final class BitmapStore {
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public synchronized void put(Bitmap bitmap) {
        if (bitmap.isMutable() && !bitmap.isRecycled()) {
            bitmaps.add(bitmap);
        }
    }
}
