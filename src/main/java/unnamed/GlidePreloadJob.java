/*
 * Coroutine body that loads a drawable resource through Glide as a Bitmap and returns that bitmap
 * as its result. invoke builds a fresh copy with create and runs it once. invokeSuspend blocks the
 * running thread on the Glide request's get().
 */
package unnamed;

import com.bumptech.glide.Glide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GlidePreloadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RoundedBitmapView view;
    public final int resId;

    public GlidePreloadJob(RoundedBitmapView roundedBitmapView, int resId, Continuation continuation) {
        super(2, continuation);
        this.view = roundedBitmapView;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope and copies view and resId, so each invocation runs on its own
        // instance with the given continuation.
        return ((GlidePreloadJob) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The id is boxed so that it is passed as an Integer object. The bitmap the request
        // delivers becomes the job's result.
        try {
            return Glide.with(this.view)
                    .asBitmap()
                    .load(Integer.valueOf(this.resId))
                    .submit()
                    .get();
        } catch (Exception e) {
            // Failures from the request or the wait are rethrown wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GlidePreloadJob(this.view, this.resId, continuation);
    }
}
