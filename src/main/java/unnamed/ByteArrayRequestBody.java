/*
 * An OkHttp request body that sends a slice of a byte array: byteCount bytes starting at offset,
 * under the given media type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ByteArrayRequestBody extends RequestBody {

    public final MediaType mediaType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    /**
     * The parameter order (content, byteCount, offset) differs from the field order, so callers
     * must pass the count before the offset.
     */
    public ByteArrayRequestBody(MediaType mediaType, byte[] content, int byteCount, int offset) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final MediaType contentType() {
        return mediaType;
    }

    @Override
    public final long contentLength() {
        // Reports exactly the number of bytes writeTo sends, so the declared length matches the
        // body.
        return byteCount;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        sink.write(content, offset, byteCount);
    }
}
