/*
 * Immutable value pairing a numeric id with a TransportContext and an EventInternal, exposed
 * through the a, b and c overrides. The constructor rejects nulls and checks transportContext
 * first, so when both are null the message names transportContext.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends ww0 {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
            } else {
                throw new NullPointerException("Null event");
            }
        } else {
            throw new NullPointerException("Null transportContext");
        }
    }

    @Override
    public final EventInternal a() { return this.event; }

    @Override
    public final long b() { return this.id; }

    @Override
    public final TransportContext c() { return this.transportContext; }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Any ww0 compares equal when its b, c and a results match, so equality does not depend on
        // the concrete class.
        if (obj instanceof ww0) {
            ww0 other = (ww0) obj;
            return this.id == other.b()
                    && this.transportContext.equals(other.c())
                    && this.event.equals(other.a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long longHash = this.id;
        // The long id is folded by XORing its high 32 bits into the low ones, then mixed with
        // 1000003; for id 5 the fold is 5, and 5 ^ 1000003 gives 1000006 before the multiply.
        int hash = (((int) (longHash ^ (longHash >>> 32))) ^ 1000003) * 1000003;
        return ((hash ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
