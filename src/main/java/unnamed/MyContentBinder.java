/*
 * Rebinds the my-content list each time a new PaginationEntity arrives. State from the previous
 * call lives in the shared holders previousBinding and observerRef: the old paging binding is
 * disposed and the old itemState observer removed before a fresh adapter and observer replace
 * them. This order keeps observers from an earlier entity from writing into the new list.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;

import com.dornenex.yanju.app.home.databinding.FragmentMyContentBinding;
import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.search.HomeSearchDiscoverAdapter;

import kotlin.jvm.functions.Function1;

public final class MyContentBinder
  extends Lambda
  implements Function1
{

  /**
   * Holds the PaginationObservers returned by the last bind, or null before the first call.
   */
  public final SerializableHolder previousBinding;
  /**
   * Holds the itemState observer registered by the last call so it can be removed next time.
   */
  public final SerializableHolder observerRef;
  public final Function1 itemListener;
  public final FragmentMyContentBinding binding;
  public final MyContentFragment fragment;
  public final Context context;
  public final SerializableHolder itemActions;
  
  @Override
  public final Object invoke(Object value)
  {
    PaginationEntity entity = (PaginationEntity) value;
    SerializableHolder previousBinding = this.previousBinding;
    PaginationObservers oldBinding = (PaginationObservers) previousBinding.value;
    FragmentMyContentBinding binding = this.binding;
    // Scrolling to the top happens only when replacing an earlier list, not on the first load.
    if (oldBinding != null)
    {
      oldBinding.dispose();
      previousBinding.value = null;
      binding.recyclerView.scrollToPosition(0);
    }
    SerializableHolder observerRef = this.observerRef;
    Observer oldObserver = (Observer) observerRef.value;
    MyContentFragment fragment = this.fragment;
    if (oldObserver != null)
    {
      int index = MyContentFragment.DEFAULT_INDEX;
      fragment.getViewModel().itemState.removeObserver(oldObserver);
      observerRef.value = null;
    }
    // The adapter loads from entity.load; its callbacks route navigation, the two toggle actions
    // and item clicks back to the fragment.
    HomeSearchDiscoverAdapter adapter = new HomeSearchDiscoverAdapter(entity.load, new FragmentNavigationAction(1, fragment),
        new MyContentFragmentToggleAction(fragment, 0), new MyContentFragmentToggleAction(fragment, 1),
        new DispatchingCallback(12, context, fragment), itemListener);
    PagingAdapterBinder adapterBinder = new PagingAdapterBinder(binding.recyclerView, adapter);
    // The binder wraps the adapter in a ConcatAdapter, which is what the RecyclerView shows.
    ConcatAdapter concatAdapter = adapterBinder.createAdapter();
    binding.recyclerView.setAdapter(concatAdapter);
    // Binding ties the paging state to the content, progress and error views under the view
    // lifecycle; the returned handle is kept for disposal on the next call.
    previousBinding.value = PagingAdapterBinder.bind(adapterBinder, fragment.getViewLifecycleOwner(), entity, null,
        new SearchEmptyStateLambda(itemActions, binding), binding.contentLayout, binding.progressIndicator, binding.errorView, 4);
    AdapterObserver observer = new AdapterObserver(adapter, 0);
    int index = MyContentFragment.DEFAULT_INDEX;
    // Observing with the view lifecycle owner ends the observation when the view is destroyed,
    // even if no later call removes it.
    fragment.getViewModel().itemState.observe(fragment.getViewLifecycleOwner(), observer);
    observerRef.value = observer;
    return Unit.INSTANCE;
  }
  
  public MyContentBinder(SerializableHolder previousBinding, SerializableHolder observerRef, MyContentCallback itemListener, FragmentMyContentBinding binding, MyContentFragment fragment, Context context, SerializableHolder itemActions)
  {
    // Arity 1 matches Function1.
    super(1);
    this.previousBinding = previousBinding;
    this.observerRef = observerRef;
    this.itemListener = itemListener;
    this.binding = binding;
    this.fragment = fragment;
    this.context = context;
    this.itemActions = itemActions;
  }
}
