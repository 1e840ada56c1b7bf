/*
 * Runnable that hands a list of items to an optional callback. It then reports the current load
 * value and the list size to an optional second callback.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;
public final class PostResultRunnable implements Runnable {
    public final Function2 onCount;
    public final Function1 onItems;
    public final List items;
    public final PaginationEntity viewModel;
    public final int mode;

    public PostResultRunnable(Function1 function1, List list, Function2 function2, PaginationEntity paginationEntity, int i) {
        this.mode = i;
        this.onItems = function1;
        this.items = list;
        this.onCount = function2;
        this.viewModel = paginationEntity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        PaginationEntity paginationEntity = this.viewModel;
        Function2 function2 = this.onCount;
        List list = this.items;
        Function1 function1 = this.onItems;
        // Both modes run the same steps; either callback may be null and is skipped.
        switch (i) {
            case 0:
                if (function1 != null) {
                    function1.invoke(list);
                }
                if (function2 != null) {
                    // The first argument is the current value of the LiveData that loadData
                    // yields; the second is the count, for example 3 for a three-item list.
                    function2.invoke(((LiveData) paginationEntity.loadData.getValue()).getValue(), Integer.valueOf(list.size()));
                    return;
                }
                return;
            default:
                if (function1 != null) {
                    function1.invoke(list);
                }
                if (function2 != null) {
                    function2.invoke(((LiveData) paginationEntity.loadData.getValue()).getValue(), Integer.valueOf(list.size()));
                    return;
                }
                return;
        }
    }
}
