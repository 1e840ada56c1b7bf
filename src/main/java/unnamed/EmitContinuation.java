/*
 * Carries the suspended state of FlowCollectorWrapper.emit, namely the resumed result and a label.
 * On resumption it calls emit again with itself so emit can continue from that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation extends ContinuationImpl {
  public EmitContinuation(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
    super(continuation);
    this.flow = flowCollectorWrapper;
  }

  public final FlowCollectorWrapper flow;
  public int label;
  public Object result;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    label |= 0x80000000;
    return flow.emit(null, this);
  }
}
