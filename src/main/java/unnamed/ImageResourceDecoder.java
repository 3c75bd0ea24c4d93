/*
 * Adapts one BitmapDecoder to Glide's ResourceDecoder for two input kinds, picked by type: 0 means
 * a ByteBuffer and any other value a ParcelFileDescriptor. decode wraps the input in the matching
 * ImageSource, together with the decoder's header parsers and array pool. It then hands that
 * source to BitmapDecoder.decode with the requested size and the default options. handles always
 * accepts buffers but refuses descriptors on some devices and under Robolectric.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageResourceDecoder implements ResourceDecoder {
    /**
     * 0 selects ByteBuffer input and every other value selects ParcelFileDescriptor; the input is
     * cast to that type, so a mismatch throws ClassCastException.
     */
    public final int type;
    public final BitmapDecoder decoder;

    public ImageResourceDecoder(BitmapDecoder bitmapDecoder, int type) {
        this.type = type;
        this.decoder = bitmapDecoder;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        BitmapDecoder bitmapDecoder = this.decoder;
        switch (this.type) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) obj;
                List<ImageHeaderParser> parsers = bitmapDecoder.parsers;
                ArrayPool pool = bitmapDecoder.pool;
                return bitmapDecoder.decode(new ImageSource.ByteBufferSource(pool, buffer, parsers), i, i2, options,
                        BitmapDecoder.DEFAULT_OPTIONS);
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                List<ImageHeaderParser> parsers = bitmapDecoder.parsers;
                ArrayPool pool = bitmapDecoder.pool;
                return bitmapDecoder.decode(new ImageSource.FileDescriptorSource(descriptor, parsers, pool), i, i2,
                        options, BitmapDecoder.DEFAULT_OPTIONS);
            }
        }
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        boolean result = true;
        BitmapDecoder bitmapDecoder = this.decoder;
        switch (this.type) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) obj;
                bitmapDecoder.getClass();
                return true;
            }
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                String manufacturer = Build.MANUFACTURER;
                // large descriptors are skipped on HUAWEI and HONOR devices
                if (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || descriptor.getStatSize() <= 536870912L) {
                    bitmapDecoder.getClass();
                    // Descriptors are also refused when Build.FINGERPRINT is exactly robolectric.
                    // Example: a 600000000-byte descriptor on a HONOR device is over the
                    // 536870912-byte limit and is refused, while the same file on another maker's
                    // device is accepted.
                    if (!"robolectric".equals(Build.FINGERPRINT)) {
                        return result;
                    }
                }
                return false;
            }
        }
    }
}
