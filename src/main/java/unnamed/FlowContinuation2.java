/*
 * Resume state for a suspended IndexedFlowEmitter.emit: invokeSuspend stores the result and sets
 * the label's sign bit, which Kotlin suspend functions read as a resumption. It then re-enters
 * emit with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowContinuation2 extends ContinuationImpl {
  public Object result;

  public final IndexedFlowEmitter flow;
  public int label;

  public FlowContinuation2(IndexedFlowEmitter flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return flow.emit(null, this);
  }
}
