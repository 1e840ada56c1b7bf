/*
 * Coroutine body launched by ConfigCallback. It runs the stored block once, on the coroutine's
 * first resumption. Each launch goes through invoke, which builds a fresh instance with create and
 * runs its body directly.
 */
package com.dornenex.yanju.app.ads;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
@DebugMetadata(c = "com.dornenex.yanju.app.ads.AdsManagerImpl$runWithConfig$callback$1$configLoad$1", f = "AdsManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ConfigLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<Unit> onReady;

    public ConfigLoadContinuation(Function0<Unit> function0, Continuation<? super ConfigLoadContinuation> continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.onReady = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch keeps coroutine state out of the template object while sharing
        // the same onReady.
        return (Continuation<Unit>) (Continuation) new ConfigLoadContinuation(onReady, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before onReady, so the block never runs after a failed
        // start.
        ResultKt.throwOnFailure(obj);
        onReady.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invokeSuspend finishes in one pass and returns Unit.
        return ((ConfigLoadContinuation) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
