/*
 * Puts one Volley request into the queue's k through a put that can block. If interrupted, it
 * restores the thread's interrupt flag instead of rethrowing, and the request is not added.
 */
package unnamed;

import com.android.volley.Request;

public final class QueuePutTask implements Runnable {
    public final od queue;
    public final Request item;

    public QueuePutTask(od queue, Request item) {
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            queue.k.put(item);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
