/*
 * Decodes a bitmap in two passes through the same source. The first pass reads only the bounds.
 * The second decodes the pixels at a power-of-two sample size, chosen from those bounds and the
 * requested width and height. The decoded bitmap is returned as a resource tied to the bitmap
 * pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import java.io.IOException;
import java.util.List;

/** Decodes bitmaps from image sources, sampled down by powers of two to the size asked for. */
public final class BitmapDecoder {
    public static final BitmapFactory.Options DEFAULT_OPTIONS = new BitmapFactory.Options();

    public final List<ImageHeaderParser> parsers;
    public final ArrayPool pool;
    public final BitmapPool bitmapPool;

    public BitmapDecoder(List<ImageHeaderParser> parsers, ArrayPool pool, BitmapPool bitmapPool) {
        this.parsers = parsers;
        this.pool = pool;
        this.bitmapPool = bitmapPool;
    }

    public Resource<Bitmap> decode(ImageSource source, int width, int height, Options options, BitmapFactory.Options defaults) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only pass fills outWidth and outHeight without allocating pixels.
        source.decode(bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inPreferredConfig = defaults.inPreferredConfig;
        decode.inSampleSize = 1;
        // Doubles the sample while halving once more still meets both requested sides; for a
        // 4000x3000 source asked at 1000x700 it stops at 4, giving 1000x750.
        while (bounds.outWidth / (decode.inSampleSize * 2) >= width && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        return BitmapResource.obtain(source.decode(decode), bitmapPool);
    }
}
