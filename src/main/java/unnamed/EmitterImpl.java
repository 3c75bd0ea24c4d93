/*
 * Collects emitted values in an unbounded queue, in emit order, for readers to poll or take.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class EmitterImpl<T> implements Emitter<T> {
    public final BlockingQueue<T> values = new LinkedBlockingQueue<>();

    @Override
    public void emit(T value) {
        // offer never fails for capacity on an unbounded LinkedBlockingQueue; a null value throws
        // NullPointerException.
        values.offer(value);
    }
}
