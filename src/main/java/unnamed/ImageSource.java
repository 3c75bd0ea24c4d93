/*
 * Supplies the input that BitmapDecoder decodes. Each implementation turns BitmapFactory.Options
 * into a Bitmap from its own source: a ByteBuffer is copied into a byte array and decoded, and a
 * ParcelFileDescriptor is decoded directly through its file descriptor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/** Where BitmapDecoder reads an image from. */
public interface ImageSource {
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    final class ByteBufferSource implements ImageSource {
        public final ArrayPool pool;
        public final ByteBuffer buffer;
        public final List<ImageHeaderParser> parsers;

        public ByteBufferSource(ArrayPool pool, ByteBuffer buffer, List<ImageHeaderParser> parsers) {
            this.pool = pool;
            this.buffer = buffer;
            this.parsers = parsers;
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) {
            // duplicate shares the bytes but has its own position, so the caller's buffer position
            // is not moved. rewind then starts at index 0 whatever the source's position was, but
            // it keeps the limit. For example, position 10 and limit 100 copies bytes 0 to 99.
            ByteBuffer bytes = buffer.duplicate();
            bytes.rewind();
            byte[] data = new byte[bytes.remaining()];
            bytes.get(data);
            // BitmapFactory returns null when the bytes cannot be decoded, so callers must handle
            // a null result.
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
    }

    final class FileDescriptorSource implements ImageSource {
        public final ParcelFileDescriptor descriptor;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool pool;

        public FileDescriptorSource(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, ArrayPool pool) {
            this.descriptor = descriptor;
            this.parsers = parsers;
            this.pool = pool;
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) {
            // The null padding rectangle means no padding is reported back.
            return BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
        }
    }
}
