package unnamed;

import java.io.OutputStream;

/**
 * OutputStream over lc. Close and flush do nothing, so closing leaves the sink open.
 */
public final class OutputStreamAdapter extends OutputStream {
    public final lc sink;

    public OutputStreamAdapter(lc sink) {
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
        this.sink.g0(b);
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        id0.f(data, "data");
        // W takes offset, count, then the array.
        this.sink.W(offset, byteCount, data);
    }
}
