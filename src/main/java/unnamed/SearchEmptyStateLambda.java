/*
 * Adapts an empty-view update to a two-argument function taking a LoadState and an item count. The
 * search-screen constructor takes an index, and 0 to 4 forward to
 * HomeSearchFragment.scheduleDelayedAction. The my-content constructor fixes index 5, which
 * reaches the default branch. Both paths pass along a SerializableHolder, which the default branch
 * uses to keep the last posted Runnable.
 */
package unnamed;



import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.databinding.FragmentMyContentBinding;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;

public final class SearchEmptyStateLambda extends FunctionReference implements Function2 {
    public final int index;
    public final SerializableHolder state;
    public final ViewBinding binding;

    
    public SearchEmptyStateLambda(SerializableHolder state, FragmentHomeSearchBinding binding,int index) {
        // The FunctionReference arguments record arity 2, the owner class, the name and the
        // signature; render never reads them.
        super(2, AppUtils.class, "updateEmptyView", "onViewCreated$updateEmptyView(Lkotlin/jvm/internal/Ref$ObjectRef;Lcom/dornenex/yanju/app/home/databinding/FragmentHomeSearchBinding;Lcom/dornenex/yanju/domain/utils/pagination/PaginationEntity$State;I)V", 0);
        this.index = index;
        this.state = state;
        this.binding = binding;
    }

    public SearchEmptyStateLambda(SerializableHolder state, FragmentMyContentBinding binding) {
        super(2, AppUtils.class, "updateEmptyView", "onViewCreated$updateEmptyView(Lkotlin/jvm/internal/Ref$ObjectRef;Lcom/dornenex/yanju/app/home/databinding/FragmentMyContentBinding;Lcom/dornenex/yanju/domain/utils/pagination/PaginationEntity$State;I)V", 0);
        this.index = 5;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // The second argument must be a Number, and its int value becomes the count passed to
        // render.
        this.render((LoadState)var1, ((Number)var2).intValue());
        return Unit.INSTANCE;
    }
    
    public final void render(LoadState loadState, int count) {
        switch(this.index){
            // Index 5 from the second constructor lands here with a FragmentMyContentBinding. An
            // index outside 0..4 given to the first constructor would also land here and fail this
            // cast with ClassCastException.
            default: {
                FragmentMyContentBinding myContentBinding = (FragmentMyContentBinding)this.binding;
                Runnable pending = (Runnable)this.state.value;
                // Removing the previously posted updater first makes rapid changes collapse to the
                // last one. For example, two calls 50 ms apart leave only the second updater to
                // run, 100 ms after it was posted.
                if (pending != null) {
                    myContentBinding.textEmpty.removeCallbacks(pending);
                }
                EmptyViewUpdater updater = new EmptyViewUpdater(myContentBinding, loadState, count, this.state, 2);
                // Storing the new updater lets the next render call find and cancel it.
                this.state.value = updater;
                myContentBinding.textEmpty.postDelayed(updater, 100L);
                break;
            }
            case 0:
                HomeSearchFragment.scheduleDelayedAction(count,
                        (FragmentHomeSearchBinding) this.binding, loadState, this.state);
                break;
            case 1:
                HomeSearchFragment.scheduleDelayedAction(count,
                        (FragmentHomeSearchBinding) this.binding, loadState, this.state);
                break;
            case 2:
                HomeSearchFragment.scheduleDelayedAction(count,
                        (FragmentHomeSearchBinding) this.binding, loadState, this.state);
                break;
            case 3:
                HomeSearchFragment.scheduleDelayedAction(count,
                        (FragmentHomeSearchBinding) this.binding, loadState, this.state);
                break;
            case 4:
                HomeSearchFragment.scheduleDelayedAction(count,
                        (FragmentHomeSearchBinding) this.binding, loadState, this.state);
                break;
        }
    }
}
