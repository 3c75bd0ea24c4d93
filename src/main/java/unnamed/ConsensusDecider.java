/*
 * Lets many threads race to settle one decision object per instance. The first proposal stored by
 * compare-and-set wins, and every caller of perform receives that same decision, which is also
 * passed to onDecided.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusDecider<T> extends AtomicOperation {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");

    private volatile Object _consensus = SessionStore.NO_DECISION;

    public abstract MarkerSymbol createProposal(Object obj);

    public abstract void onDecided(T obj, Object obj2);

    @Override
    public final Object perform(Object proposal) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
        Object decision = atomicReferenceFieldUpdater.get(this);
        MarkerSymbol noDecision = SessionStore.NO_DECISION;
        if (decision == noDecision) {
            // The proposal is built before the swap, so several racing threads may each call
            // createProposal, but only one result is kept.
            MarkerSymbol proposed = createProposal(proposal);
            decision = atomicReferenceFieldUpdater.get(this);
            if (decision == noDecision) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, noDecision, proposed)) {
                        decision = proposed;
                        onDecided((T) proposal, decision);
                        return decision;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == noDecision);
                decision = atomicReferenceFieldUpdater.get(this);
            }
        }
        onDecided((T) proposal, decision);
        return decision;
    }
}
