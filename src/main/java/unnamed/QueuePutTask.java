package unnamed;

public final class QueuePutTask implements Runnable {
    public final od queue;
    public final u51 item;

    public QueuePutTask(od queue, u51 item) {
        this.queue = queue;
        this.item = item;
    }

    @Override
    public final void run() {
        // put may block. If it is interrupted, the item is not added and the interrupt flag is set
        // again.
        try {
            queue.k.put(item);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
