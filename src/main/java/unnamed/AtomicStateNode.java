/*
 * Keeps one volatile state slot, accessed through a static field updater. accepts claims the slot
 * by writing AppUtils.noneState when it is empty and reports whether it did. search clears the
 * slot back to null, so a later accepts can claim it again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateNode extends ItemQuery {
    private volatile Object _state;
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicStateNode.class, Object.class, "_state");

    @Override
    public final boolean accepts(ObjectPool objectPool) {
        AtomicOp atomicOp = (AtomicOp) objectPool;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
        boolean z = false;
        // Only an empty (null) slot is claimed; a slot that is already set leaves z false.
        if (atomicReferenceFieldUpdater.get(this) == null) {
            atomicReferenceFieldUpdater.set(this, AppUtils.noneState);
            z = true;
        }
        return z;
    }

    @Override
    public final Continuation[] search(ObjectPool objectPool) {
        AtomicOp atomicOp = (AtomicOp) objectPool;
        STATE_UPDATER.set(this, null);
        return ObjectUtils.EMPTY_ARRAY;
    }
}
