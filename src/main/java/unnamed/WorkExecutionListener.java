package unnamed;

/**
 * Reports a work spec either finishing, with a reschedule flag, or being stopped.
 */
public interface WorkExecutionListener {
    void onFinished(wp1 workSpecId, int reason, boolean rescheduled);

    void onStopped(wp1 workSpecId, int stopReason);
}
