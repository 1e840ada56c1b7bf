/*
 * A three-argument suspend lambda that narrows a list of ImageId to the ImageCategory's id. invoke
 * builds a fresh instance per call, stores both arguments on it and runs invokeSuspend at once;
 * with no suspension point inside, the list comes back as the direct result rather than through
 * the continuation.
 */
package unnamed;


import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FilterListFunction extends SuspendLambda implements Function3<List<ImageId>, ImageCategory, Continuation<? super List<ImageId>>, Object> {

    public List<ImageId> list;
    public ImageCategory filterParams;

    public FilterListFunction(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(List<ImageId> p1, ImageCategory p2, Continuation<? super List<ImageId>> p3) {
        List<ImageId> listArg = (List) p1;
        ImageCategory filterParams = (ImageCategory) p2;
        Continuation continuation = p3;
        // A new instance per call means calls through one shared lambda never overwrite each
        // other's list and category.
        FilterListFunction function = new FilterListFunction(continuation);
        function.list = listArg;
        function.filterParams = filterParams;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value handed in marks a failure, following the coroutine resume
        // convention.
        CoroutineUtils.throwOnFailure(result);
        List<ImageId> list = this.list;
        long categoryId = filterParams.id;
        // Long.MIN_VALUE keeps the whole list unfiltered
        if (categoryId != Long.MIN_VALUE) {
            // Builds a new list and leaves the input untouched; e.g. items with categories 5, 2, 5
            // and an id of 5 give a two-item list, and an id that no item has gives an empty list.
            // Without filtering, the same list object is returned.
            List<ImageId> dest = new ArrayList<>();
            for (ImageId item : list) {
                if (item.categoryId == categoryId) {
                    dest.add(item);
                }
            }
            list = dest;
        }
        return list;
    }
}
