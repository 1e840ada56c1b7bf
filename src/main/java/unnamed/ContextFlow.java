/*
 * Collects an upstream flow under an added coroutine context, skipping the superclass's collect
 * when it can. collect merges this flow's context into the collector's. When capacity is -3 and
 * the merged context equals the collector's, or keeps the same InterceptorKey element, values are
 * gathered in place. Otherwise super.collect takes over. collectTo wraps a ProducerScope in a
 * ProducerCollector and feeds it through collectValues. Each path returns COROUTINE_SUSPENDED
 * unchanged and anything else as Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
public abstract class ContextFlow extends ChannelFlowBase
{

    public final Flow upstream;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        Object result;
        // Only capacity -3 allows the direct paths; any other capacity goes straight to
        // super.collect.
        if (capacity == -3) {
            CoroutineContext collectContext = continuation.getContext();
            CoroutineContext newContext = collectContext.plus(context);
            // same context: collect the upstream directly
            if (CloseUtils.areEqual(newContext, collectContext)) {
                result = collectValues(collector, continuation);
                return ((result) == suspended ? result : unit);
            }
            InterceptorKey key = InterceptorKey.INSTANCE;
            // same interceptor: collect directly in the changed context
            if (CloseUtils.areEqual(newContext.get(key), collectContext.get(key))) {
                CoroutineContext currentContext = continuation.getContext();
                // Collectors that are already ProducerCollector or NoOpCollector are used as they
                // are. Any other collector is wrapped together with the caller's current context.
                if (!(collector instanceof ProducerCollector) && !(collector instanceof NoOpCollector)) {
                    collector = new UndispatchedCollector(collector, currentContext);
                }
                CollectValuesBlock block = new CollectValuesBlock(this, null);
                // The merged context's thread-context elements are installed while the block runs.
                // finally restores the old state even if the block throws.
                Object oldState = CoroutineHelpers.updateThreadContext(newContext, CoroutineHelpers.threadContextElements(newContext));
                try {
                    // The continuation handed to the block carries newContext, so code inside the
                    // block sees the merged context rather than the caller's.
                    ContextContinuation contextContinuation = new ContextContinuation(continuation, newContext);
                    CoroutineHelpers.checkFunctionArity(2, block);
                    result = block.invoke(collector, contextContinuation);
                } finally {
                    CoroutineHelpers.restoreThreadContext(newContext, oldState);
                }
                if (result != suspended) {
                    result = unit;
                }
                return ((result) == suspended ? result : unit);
            }
        }
        result = super.collect(collector, continuation);
        return ((result) != suspended ? unit : result);
    }

    public ContextFlow(Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow)
    {
        super(context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collectTo(ProducerScope scope, Continuation continuation)
    {
        ProducerCollector producerCollector = new ProducerCollector(scope);
        Object result = collectValues(producerCollector, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return ((result) == suspended ? result : Unit.INSTANCE);
    }

    /**
     * Implemented by subclasses. Both the equal-context path of collect and collectTo call it
     * directly with the collector they build.
     */
    public abstract Object collectValues(FlowCollector collector, Continuation continuation);

    @Override
    public final String toString()
    {
        // The description names the upstream, then an arrow, then the superclass's description.
        return (new StringBuilder()).append(upstream).append(" -> ").append(super.toString()).toString();
    }
}
