/*
 * Computes a cell width for a four-column image grid from the image list's current width. It then
 * observes the view model's images LiveData, so that each emission goes to a PickImageListUpdater
 * with that width, 8dp spacing, the item source and the adapter. The width is read once when run
 * executes, so the list must already have a measured width by then.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.pick.PickImageActivity;
import com.dornenex.yanju.app.pick.databinding.ActivityPickImageBinding;

public final class PickImageLayoutRunnable implements Runnable
{
    public final PickImageActivity activity;
    public final HomeWallpaperCategoryItemHolder itemSource;
    public final FastAdapter adapter;

    @Override
    public final void run()
    {
        PickImageActivity activity = this.activity;
        ActivityPickImageBinding binding = activity.binding;
        // The width is the list width minus 24dp, split four ways with integer division. A 1080px
        // list at density 3 gives (1080 - 72) / 4 = 252px. The binding must be set before this
        // runs.
        int width = ((binding == null ? null : binding).imageList.getWidth() - (int) Analytics.dpToPx(24, activity)) / 4;
        int spacing = (int) Analytics.dpToPx(8, activity);
        SerializableHolder holder = new SerializableHolder();
        LiveData liveData = activity.getViewModel().images;
        PickImageActivity activity2 = this.activity;

        PickImageListUpdater updater = new PickImageListUpdater(activity2, holder, itemSource, width, spacing, adapter);
        // Using the activity as the lifecycle owner ties the subscription to its lifecycle.
        liveData.observe(activity2, new FunctionObserver(23, updater));
    }

    public PickImageLayoutRunnable(final RecyclerView recyclerView, final PickImageActivity activity, final HomeWallpaperCategoryItemHolder itemSource, final FastAdapter adapter) {
        this.activity = activity;
        this.itemSource = itemSource;
        this.adapter = adapter;
    }
}
