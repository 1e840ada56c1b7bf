/*
 * Job cancellation hook bound to one cancellable continuation. When the job's cancellation reaches
 * it, the job's cancellation exception is applied to that continuation. invoke only forwards its
 * argument to onCancellation. For a reusable continuation, a state slot on its parent is first
 * updated with compare-and-set, so that a cancellation arriving while the slot holds the claimed
 * marker is stored there instead of being applied at once.
 */
package unnamed;


import kotlin.Unit;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationCancelHandler extends JobNode {
    public final CancellableContinuationImpl continuation;

    public ContinuationCancelHandler(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancellation(Throwable th) {
        boolean z;
        ParentJob job = getJob();
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        cancellableContinuationImpl.getClass();
        CancellationException cancellationException = job.getCancellationException();
        if (cancellableContinuationImpl.isReusable()) {
            CancellableContinuation cancellableContinuation = (CancellableContinuation) cancellableContinuationImpl.parent;
            cancellableContinuation.getClass();
            // Postpones the cancellation while the reusable continuation is claimed
            while (true) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CancellableContinuation.UPDATER;
                Object obj = atomicReferenceFieldUpdater.get(cancellableContinuation);
                ConsensusValue consensusValue = AppHelpers.reusableClaimedState;
                // The slot is claimed, so the exception replaces the marker and the method
                // returns. If the slot changes before the swap succeeds, the outer loop reads it
                // again.
                if (CloseUtils.isEqual(obj, consensusValue)) {
                    while (true) {
                        if (atomicReferenceFieldUpdater.compareAndSet(cancellableContinuation, consensusValue, cancellationException)) {
                            z = true;
                            break;
                        } else if (atomicReferenceFieldUpdater.get(cancellableContinuation) != consensusValue) {
                            z = false;
                            break;
                        }
                    }
                    if (z) {
                        return;
                    }
                } else if (obj instanceof Throwable) {
                    return;
                } else {
                    // Any other value is cleared to null, and cancellation goes ahead below only
                    // after that swap succeeds. If the swap loses a race, the outer loop starts
                    // over.
                    z = true;
                    while (!atomicReferenceFieldUpdater.compareAndSet(cancellableContinuation, obj, null)) {
                        if (atomicReferenceFieldUpdater.get(cancellableContinuation) != obj) {
                            z = false;
                            break;
                        }
                    }
                    if (z) {
                        break;
                    }
                }
            }
        }
        cancellableContinuationImpl.cancelInternal(cancellationException);
        // A reusable continuation is only cancelled here. Any other one also gets dispatchResume
        // after cancelInternal.
        if (cancellableContinuationImpl.isReusable()) {
            return;
        }
        cancellableContinuationImpl.dispatchResume();
    }
}
