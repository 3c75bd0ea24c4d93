/*
 * Stores one scheduling entry as three final values (a delta, a maximum allowed delay and a set of
 * flags) and implements value equality and hashing over them.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue extends UploadSchedulerConfig.Entry {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<UploadSchedulerConfig.Flag> flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set set) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = set;
    }

    @Override
    public final long getDelta() {
        return this.delta;
    }

    @Override
    public final Set<UploadSchedulerConfig.Flag> getFlags() {
        return this.flags;
    }

    @Override
    public final long getMaxAllowedDelay() {
        return this.maxAllowedDelay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UploadSchedulerConfig.Entry) {
            UploadSchedulerConfig.Entry other = (UploadSchedulerConfig.Entry) obj;
            // Equality holds with any Entry subtype whose three getters return equal values, not
            // only with another ConfigValue.
            return this.delta == other.getDelta() && this.maxAllowedDelay == other.getMaxAllowedDelay() && this.flags.equals(other.getFlags());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long deltaValue = this.delta;
        long delayValue = this.maxAllowedDelay;
        // Each long is folded to an int by xoring its high and low 32 bits, so 1L<<32 folds to 1.
        // The parts are then mixed by multiplying by 1000003 and xoring.
        return ((((((int) (deltaValue ^ (deltaValue >>> 32))) ^ 1000003) * 1000003) ^ ((int) (delayValue ^ (delayValue >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
