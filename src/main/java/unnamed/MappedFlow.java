/*
 * Flow that collects the upstream flow through a MappingCollector built from the downstream
 * collector and the mapper. The collector gets flag 0 for mode 0 and flag 1 for any other mode.
 * collect returns COROUTINE_SUSPENDED when the upstream collection suspends, and Unit once it
 * completes.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
public final class MappedFlow implements Flow {

  public final int mode;
  public final FlowMapper mapper;
  public final Flow flow;

  public MappedFlow(Flow flow, FlowMapper mapper, int i) {
    this.mode = i;
    this.flow = flow;
    this.mapper = mapper;
  }

  @Override
  public final Object collect(FlowCollector downstream, Continuation continuation) {
    Object collect;
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    Object unit = Unit.INSTANCE;
    FlowMapper mapper = this.mapper;
    Flow flow = this.flow;
    // The branches differ only in the flag given to MappingCollector; a mode of 5 behaves like 1.
    switch (this.mode) {
      case 0:
        collect = flow.collect(new MappingCollector(downstream, mapper, 0), continuation);
        if (collect == coroutine_suspended) {
          return collect;
        }
        return unit;
      default:
        collect = flow.collect(new MappingCollector(downstream, mapper, 1), continuation);
        if (collect == coroutine_suspended) {
          return collect;
        }
        return unit;
    }
  }
}
