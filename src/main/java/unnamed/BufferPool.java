/*
 * Lends byte arrays: acquire removes and returns the first stored buffer at least size long, so it
 * may be longer, and otherwise allocates one; release stores it.
 */
package unnamed;

import java.util.ArrayList;

/** Byte buffers kept for reuse. */
public final class BufferPool {
    public final ArrayList<byte[]> buffers = new ArrayList<>();

    public synchronized Object acquire(Class<?> arrayClass, int size) {
        for (int i = 0; i < buffers.size(); i++) {
            if (buffers.get(i).length >= size) {
                return buffers.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void release(Object array) {
        buffers.add((byte[]) array);
    }
}
