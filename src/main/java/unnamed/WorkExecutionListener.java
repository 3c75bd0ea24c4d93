/*
 * Callback contract for work, identified by a TransportContext, that finishes or stops.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkExecutionListener {
    /**
     * Reports completion with a reason code and whether the work was rescheduled.
     */
    void onFinished(TransportContext workSpecId, int reason, boolean rescheduled);

    void onStopped(TransportContext workSpecId, int stopReason);
}
