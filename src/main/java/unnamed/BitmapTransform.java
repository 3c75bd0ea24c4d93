package unnamed;

/** A transformation of bitmaps. */
public interface BitmapTransform extends Transform<android.graphics.Bitmap> {
}
