/*
 * Immutable value holding one rotary scroll reading: vertical and horizontal pixel amounts, the
 * uptime timestamp and the source device id. Two events are equal only when all four fields match,
 * and hashCode and toString cover the same four fields.
 */
package unnamed;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, long uptimeMillis, int deviceId) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            // Floats are compared with ==, so each pixel amount must match exactly.
            if (rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31.
        int hash = Float.hashCode(this.verticalScrollPixels);
        // The result works out to ((v*31 + h)*31 + u)*31 + d over the field hashes. If each field
        // hash were 1, this gives ((31+1)*31+1)*31+1 = 30784.
        return Integer.hashCode(this.deviceId) + (Long.hashCode(this.uptimeMillis) + (Float.hashCode(this.horizontalScrollPixels) + (hash * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The fields are separated by commas with no spaces.
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ")";
    }
}
