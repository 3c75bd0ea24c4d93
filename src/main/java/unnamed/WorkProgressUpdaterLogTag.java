package unnamed;

public final class WorkProgressUpdaterLogTag {
	static {
		// Runs once during class initialization, and the returned tag is discarded.
		Logger.tagWithPrefix("WorkProgressUpdater");
	}
}
