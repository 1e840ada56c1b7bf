package unnamed;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * Coroutine body that loads the drawable resource resId through Glide for the view and returns the
 * loaded value as its result. create() builds a fresh job with the same view and id.
 */
public final class GlidePreloadJob extends SuspendLambda implements Function2 {

    public final RoundedBitmapView view;
    public final int resId;

    public GlidePreloadJob(RoundedBitmapView roundedBitmapView, int resId, Continuation continuation) {
        super(2, continuation);
        this.view = roundedBitmapView;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GlidePreloadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtilsKt.ensureSuccess(result);
        // The id is boxed so that it is passed as an Integer object. The value at the end of the
        // chain becomes the job's result.
        return com.bumptech.glide.a.f(this.view)
                .f()
                .M(new Integer(this.resId))
                .R()
                .get();
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GlidePreloadJob(this.view, this.resId, continuation);
    }
}
