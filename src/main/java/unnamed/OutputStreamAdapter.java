/*
 * Exposes an okio Buffer as a java.io.OutputStream, so every write lands directly in the in-memory
 * buffer. Closing and flushing have nothing to release or push, so both do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
    public final Buffer sink;

    public OutputStreamAdapter(Buffer sink) {
        this.sink = sink;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(int b) {
        // Only the low 8 bits of b are stored, as OutputStream.write(int) requires.
        this.sink.writeByte(b);
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.sink.write(data, offset, byteCount);
    }
}
