/*
 * Settles at most one value per instance with a lock-free compare-and-set: the first caller to
 * install a created value wins, and later callers get that same value. Subclasses build the
 * candidate in createConsensus and are told the outcome through onDecided, which runs on every
 * call to decide.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LazyConsensus extends DeferredBase {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyConsensus.class, Object.class, "_consensus");
    /**
     * The field starts at the shared no-decision marker; decide only replaces it while it still
     * holds that marker.
     */
    private volatile Object _consensus = AppHelpers.noDecisionState;

    public abstract ConsensusValue createConsensus(Object obj);

    @Override
    public final Object decide(Object decision) {
        Object obj = CONSENSUS_UPDATER.get(this);
        ConsensusValue consensusValue = AppHelpers.noDecisionState;
        if (obj == consensusValue) {
            // The candidate is built without any lock, so several threads may each create one;
            // every candidate except the winner's is discarded.
            ConsensusValue consensusValueCreateConsensus = createConsensus(decision);
            obj = CONSENSUS_UPDATER.get(this);
            if (obj == consensusValue) {
                // Only the first thread to install its value wins; others read the winner
                boolean z = false;
                while (true) {
                    if (CONSENSUS_UPDATER.compareAndSet(this, consensusValue, consensusValueCreateConsensus)) {
                        z = true;
                        break;
                    }
                    // A failed compareAndSet followed by a changed field means another thread
                    // already installed a value, so the loop stops retrying and reads that value.
                    if (CONSENSUS_UPDATER.get(this) != consensusValue) {
                        break;
                    }
                }
                if (z) {
                    obj = consensusValueCreateConsensus;
                } else {
                    obj = CONSENSUS_UPDATER.get(this);
                }
            }
        }
        // This runs whether this thread won or lost, and it always receives the value that
        // actually stands.
        onDecided(decision, obj);
        return obj;
    }

    public abstract void onDecided(Object result, Object decidedValue);
}
