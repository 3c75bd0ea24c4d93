/*
 * Applies a transformation to a drawable resource by checking its runtime type. A BitmapDrawable
 * has its bitmap wrapped in a BitmapResource backed by the stored pool, and that resource goes to
 * the bitmap transformation. A GifDrawable's resource goes unchanged to the drawable
 * transformation. The three constructor arguments are kept as Object and cast only inside
 * transform, so a wrong type shows up as a ClassCastException there and not at construction.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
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
    public final Resource transform(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            Resource bitmapResource = BitmapResource.obtain(bitmap, (BitmapPool) bitmapPool);
            return ((ResourceTransformation) bitmapTransformation).transform(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTransformation) drawableTransformation).transform(resource, options);
        }
        // Reached for any drawable that is neither a BitmapDrawable nor a GifDrawable; the caller
        // gets null, not the input resource.
        return null;
    }
}
