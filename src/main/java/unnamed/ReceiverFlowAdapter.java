/*
 * Flow wrapper that delegates collect and getValue to the wrapped flow. When asked to fuse with a
 * buffer setting, fuse either returns itself or wraps itself in a BufferedFlowOperator with the
 * requested context, capacity and overflow strategy.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class ReceiverFlowAdapter implements Flow, ValueProvider, FusibleSource {

   public final Flow flow;

   public ReceiverFlowAdapter(Flow receiverFlow) {
      this.flow = receiverFlow;
   }

   @Override
   public Object collect(SnapshotPicture flowCollector, Continuation continuation) {
      return this.flow.collect(flowCollector, continuation);
   }

   @Override
   public Object getValue() {
      return this.flow.getValue();
   }

   @Override
   public ValueProvider fuse(CoroutineContext context, int capacity, OverflowStrategy onBufferOverflow) {
      ReceiverFlowAdapter result = this;
      boolean reduceCapacity;
      byte keepSelf = 0;
      boolean smallCapacity;
      if (capacity >= 0 && capacity < 2) {
         smallCapacity = true;
      } else {
         smallCapacity = false;
      }

      // Itself is returned without buffering when capacity is 0, 1 or -2 and the strategy is
      // DROP_OLDEST. For example, capacity 1 with DROP_OLDEST gives this.
      if (!smallCapacity && capacity != -2 || onBufferOverflow != OverflowStrategy.DROP_OLDEST) {
         if (capacity == 0 || capacity == -3) {
            reduceCapacity = true;
         } else {
            reduceCapacity = false;
         }

         result = this;
         // Itself is also returned for capacity 0 or -3 with SUSPEND. Every other combination,
         // such as capacity 64 with SUSPEND, gets a new BufferedFlowOperator.
         if (reduceCapacity) {
            if (onBufferOverflow == OverflowStrategy.SUSPEND) {
               result = this;
               keepSelf = 1;
            } else {
               result = this;
            }
         }

         if (keepSelf == 0) {
            return new BufferedFlowOperator(this, context, capacity, onBufferOverflow);
         }
      }

      return result;
   }
}
