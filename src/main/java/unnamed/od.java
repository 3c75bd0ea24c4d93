/*
 * Holds k, a PriorityBlockingQueue that orders Volley requests by Request's own compareTo.
 */
package unnamed;

import com.android.volley.Request;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

public class od {
    public final BlockingQueue<Request<?>> k = new PriorityBlockingQueue<>();
}
