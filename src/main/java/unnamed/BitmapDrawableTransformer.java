package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDrawableTransformer implements ResourceTransformation {

    public final Object bitmapPool;
    public final Object bitmapTransformation;
    public final Object drawableTransformation;

    public BitmapDrawableTransformer(
            Object pool,
            Object bitmapTransformation,
            Object drawableTransformation
    ) {
        this.bitmapPool = pool;
        this.bitmapTransformation = bitmapTransformation;
        this.drawableTransformation = drawableTransformation;
    }

    @Override
    public final ResourceHolder transform(ResourceHolder resource, TransformOptions options) {
        // A null drawable matches neither check and yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The bitmap is wrapped with bitmapPool so that bitmapTransformation works on a bitmap
            // resource. Its result takes the place of the drawable resource.
            ResourceHolder bitmapResource = BitmapHolder.obtain(bitmap, (BitmapCache) bitmapPool);
            return ((ResourceTransformation) bitmapTransformation).transform(bitmapResource, options);
        } else if (drawable instanceof AnimatedDrawable) {
            return ((ResourceTransformation) drawableTransformation).transform(resource, options);
        }
        // Any other drawable type returns null, so callers must handle a null result.
        return null;
    }
}
