package unnamed;

import androidx.work.impl.model.Preference;

/**
 * Looks up a stored long value by key and saves {@link WorkProgress} entries.
 */
public interface WorkProgressStore {
    /**
     * The boxed return lets an implementation signal a missing key with null.
     */
    Long getLongByKey(String key);
    void saveProgress(Preference progress);
}
