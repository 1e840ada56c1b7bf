/*
 * Continuation state for the owner's suspending refreshBackgrounds call. On resumption it stores
 * the result, sets the top bit of resultBits and re-enters refreshBackgrounds with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
    public final AssetImpl owner;
    public int resultBits;
    public Object result;

    public SuspendContinuation(AssetImpl assetImpl, Continuation completion) {
        super(completion);
        this.owner = assetImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits and sets only bit 31 (0x80000000) before re-entry.
        this.resultBits |= 0x80000000;
        return this.owner.refreshBackgrounds(this);
    }
}
