package unnamed;

import android.graphics.Bitmap;

/** Changes an image before it is shown. */
public interface Transform<T> {
    Bitmap transform(Bitmap bitmap);
}
