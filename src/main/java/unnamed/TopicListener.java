/*
 * Logs under the tag FCM whether a topic-subscription task succeeded. A failure is only logged.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The end of a topic subscription, logged. */
public final class TopicListener implements OnCompleteListener<Void> {
    private final int kind;

    public TopicListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // isSuccessful is false for both failed and cancelled tasks.
        Log.d("FCM", "topic subscription done: " + task.isSuccessful());
    }
}
