/*
 * Handles the first photo list delivered to the pick-image screen. It hides the progress
 * indicator, detaches every observer the activity has on the photos LiveData, and fills the item
 * adapter with one ImageItem per image id. Each item carries the start and end indexes. It then
 * observes photos again through a callback tied to the FastAdapter, so later updates go there
 * instead of here.
 */
package unnamed;


import kotlin.Unit;
import androidx.lifecycle.LiveData;

import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.pick.PickImageActivity;
import com.dornenex.yanju.app.pick.databinding.ActivityPickImageBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PickImageListObserver extends Lambda implements Function1 {
   public final PickImageActivity activity;
   public final ItemListAdapter itemAdapter;
   public final int startIndex;
   public final int endIndex;
   public final FastAdapter fastAdapter;

   public PickImageListObserver(PickImageActivity activity, ItemListAdapter itemAdapter, int startIndex, int endIndex, FastAdapter fastAdapter) {
      super(1);
      this.activity = activity;
      this.itemAdapter = itemAdapter;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.fastAdapter = fastAdapter;
   }

   @Override
   public final Object invoke(Object value) {
      List photos = (List) value;
      PickImageActivity activity = this.activity;
      ActivityPickImageBinding binding = activity.binding;
      binding.progressIndicator.hide();
      // Removing before filling stops this function from running on later emissions.
      // removeObservers drops all observers bound to the activity, not just this one.
      activity.getViewModel().photos.removeObservers(activity);
      Iterable iterable = (Iterable) photos;
      ArrayList items = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(iterable));
      for (ImageId imageId : (Iterable<ImageId>) iterable) {
         items.add(new ImageItem(imageId, this.startIndex, this.endIndex));
      }

      ListUtilsKt.setItems(this.itemAdapter, items);
      LiveData liveData = activity.getViewModel().photos;
      FastAdapterCallback callback = new FastAdapterCallback(this.fastAdapter);
      // LiveData delivers its current value to a newly active observer, so once the activity is at
      // least started, the callback also receives the list just set.
      liveData.observe(activity, new FunctionObserver(23, callback));
      return Unit.INSTANCE;
   }
}
