/*
 * Sets on a JobInfo.Builder whether the job needs device storage that is not low.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoHelper {

    public static void setRequiresStorageNotLow(JobInfo.Builder jobBuilder, boolean requiresStorageNotLow) {
        jobBuilder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
