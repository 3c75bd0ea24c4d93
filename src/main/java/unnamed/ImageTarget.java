package unnamed;

import android.graphics.drawable.Drawable;

/** Where a loaded image goes. */
public abstract class ImageTarget<T> {
    public abstract void onLoadCleared(Drawable placeholder);

    public abstract void onResourceReady(Object result);
}
