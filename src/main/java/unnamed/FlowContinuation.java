/*
 * Keeps the locals of ContentReportEnqueuer.enqueueReport across suspensions: a count, an offset,
 * an index and a cached owner, plus the last resumed result and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowContinuation extends ContinuationImpl {
        
        public int savedCount;

        public long savedOffset;

        public ContentReportEnqueuer cachedOwner;
        
        public int savedIndex;
        
        public Object result;
        
        public int label;
        public final ContentReportEnqueuer owner;

        public FlowContinuation(ContentReportEnqueuer owner, Continuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= (int) 0x80000000;
            // Re-enters enqueueReport on the owner captured at construction, passing null and this
            // object so the saved fields can be restored.
            return this.owner.enqueueReport(null, this);
        }
    }
