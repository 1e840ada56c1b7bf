package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of TransformingFlow (a map operator): each upstream value goes through the mapper
 * (a FlowOwner such as CountHolder, which turns stored rows into the items a screen shows, or a
 * Function1 such as a FlowCollectorState) and the result is emitted downstream. The kind only
 * tells the call sites apart.
 */
public final class FlowCollectorWrapper implements FlowCollector {
    public final FlowCollector downstream;
    public final Object mapper;
    public final int kind;

    public FlowCollectorWrapper(FlowCollector downstream, Object mapper, int kind) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object mapped = mapper instanceof FlowOwner
                ? ((FlowOwner) mapper).map(value)
                : ((Function1) mapper).invoke(value);
        return downstream.emit(mapped, continuation);
    }
}
