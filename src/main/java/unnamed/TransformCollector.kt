/*
 * Implements one FlowCollector whose behavior is fixed by the constructor that built it. The
 * choice is recorded in mode, and three untyped fields are reused with different meanings per
 * mode. Mode 0 compares each value's selected key with the last one kept in a DialogHolder. Mode 1
 * calls the downstream emit with the target context's thread-context elements installed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with two modes: it either forwards a value only when its key differs
 * from the previously seen key, or emits downstream inside another coroutine context
 * without dispatching.
 */
class TransformCollector<T> : FlowCollector<T> {

    /**
     * 0 selects key filtering and any other value the context emit; the casts in emit depend on
     * the field layout set by the matching constructor.
     */
    private val mode: Int
    private val source: Any?
    private val holder: Any?
    private val downstream: Any?

    constructor(flow: DistinctFlow<T>, holder: DialogHolder, downstream: FlowCollector<T>) {
        mode = 0
        source = flow
        this.holder = holder
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<T>, emitContext: CoroutineContext) {
        mode = 1
        source = emitContext
        holder = threadContextElements(emitContext)
        val emitRef: suspend (T) -> Unit = { downstream.emit(it) }
        this.downstream = emitRef
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> {
                val flow = source as DistinctFlow<T>
                val v2 = flow.keySelector(value)
                val holder = holder as DialogHolder
                val v1 = holder.value

                // NONE in the holder means no key has been seen yet, so the first value always
                // passes. The new key is stored before the value is emitted downstream.
                if (v1 === NONE || !(flow.areEquivalent(v1, v2))) {
                    holder.value = v2
                    (downstream as FlowCollector<T>).emit(value)
                }
            }
            else -> {
                val context = source as CoroutineContext
                val block = downstream as suspend (T) -> Unit
                // The suspend lambda is called as a plain function taking a continuation, wrapped
                // in StackFrameContinuation with the target context. If it suspends,
                // COROUTINE_SUSPENDED is passed up and the lambda resumes through that
                // continuation; otherwise emit returns Unit.
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val oldValue = updateThreadContext(context, holder)
                    val result = try {
                        (block as (T, Continuation<Unit>) -> Any?)
                            .invoke(value, StackFrameContinuation(uCont, context))
                    } finally {
                        // Runs in finally so the thread's context state is restored even when the
                        // block throws.
                        restoreThreadContext(context, oldValue)
                    }
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
        }
    }
}
