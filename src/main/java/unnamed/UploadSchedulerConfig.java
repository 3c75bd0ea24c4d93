/*
 * An abstract schedule entry with a delta, a maximum allowed delay and a set of device-condition
 * flags.
 */
package unnamed;

import java.util.Set;

public final class UploadSchedulerConfig {
    public abstract static class Entry {
        public abstract long getDelta();

        public abstract long getMaxAllowedDelay();

        public abstract Set<Flag> getFlags();
    }

    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
