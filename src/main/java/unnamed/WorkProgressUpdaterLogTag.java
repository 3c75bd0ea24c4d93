/*
 * Calls Logger.tagWithPrefix for "WorkProgressUpdater" at class load and discards the result.
 */
package unnamed;

import androidx.work.Logger;

public final class WorkProgressUpdaterLogTag {
	static {
		Logger.tagWithPrefix("WorkProgressUpdater");
	}
}
