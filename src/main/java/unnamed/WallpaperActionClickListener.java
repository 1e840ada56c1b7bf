/*
 * Click handler for the wallpaper detail screen, chosen by kind: 0 saves the current wallpaper at
 * normal resolution, 1 saves it in HD, and 2 (or any other kind) asks for confirmation before
 * setting it as wallpaper. Each branch looks up the current item from the adapter and binding
 * through the fragment, and the visibility of the locked indicator decides whether a save first
 * goes through a consent dialog or a rewarded ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.github.lantedor.tools.arch.EventObserver;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperDetailBinding;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;

public final class WallpaperActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final WallpaperDetailAdapter adapter;
    public final FragmentHomeWallpaperDetailBinding binding;
    public final HomeWallpaperDetailFragment fragment;

    public WallpaperActionClickListener(FragmentHomeWallpaperDetailBinding fragmentHomeWallpaperDetailBinding, HomeWallpaperDetailFragment homeWallpaperDetailFragment, WallpaperDetailAdapter wallpaperDetailAdapter, Context context, int i) {
        this.kind = i;
        this.binding = fragmentHomeWallpaperDetailBinding;
        this.fragment = homeWallpaperDetailFragment;
        this.adapter = wallpaperDetailAdapter;
        this.context = context;
    }

    /**
     * Fixes kind at 2, the set-wallpaper confirmation.
     */
    public WallpaperActionClickListener(Context context, WallpaperDetailAdapter wallpaperDetailAdapter, FragmentHomeWallpaperDetailBinding fragmentHomeWallpaperDetailBinding, HomeWallpaperDetailFragment homeWallpaperDetailFragment) {
        this.kind = 2;
        this.context = context;
        this.adapter = wallpaperDetailAdapter;
        this.binding = fragmentHomeWallpaperDetailBinding;
        this.fragment = homeWallpaperDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Context context = this.context;
        HomeWallpaperDetailFragment fragment = this.fragment;
        FragmentHomeWallpaperDetailBinding binding = this.binding;
        WallpaperDetailAdapter adapter = this.adapter;
        switch (i) {
            case 0: {
                // Unlike the other kinds, a missing current item here only skips the analytics
                // events; the save path still runs.
                WallpaperItem currentItem = HomeWallpaperDetailFragment.getCurrentItem(adapter, binding);
                if (currentItem != null) {
                    Analytics.logEvent("picture_save", String.valueOf(currentItem.id));
                    Analytics.logEvent("picture_save_type", "normal");
                }
                // The consent dialog comes first only when the item is locked and the stored
                // low_resolution_save_count is exactly 1 (0 when unset); otherwise the
                // low-resolution save runs directly.
                if (binding.lockedIndicator.getVisibility() == View.VISIBLE
                        && fragment.getPreferences().getInt("low_resolution_save_count", 0) == 1) {
                    fragment.permissionHelper.showConsentDialog(fragment.requireActivity(), new WallpaperSaveAction(fragment, context, 1));
                } else {
                    HomeWallpaperDetailFragment.handleLowResolutionSave(fragment, context);
                }
                return;
            }
            case 1: {
                WallpaperItem currentItem2 = HomeWallpaperDetailFragment.getCurrentItem(adapter, binding);
                if (currentItem2 != null) {
                    Analytics.logEvent("picture_save", String.valueOf(currentItem2.id));
                    Analytics.logEvent("picture_save_type", "hd");
                    // A locked item first gets a rewarded ad, with a ToastConsumer and a
                    // FragmentAction for this item; an unlocked one starts downloading its url at
                    // once.
                    if (binding.lockedIndicator.getVisibility() == View.VISIBLE) {
                        fragment.permissionHelper.showRewardedAd(fragment.requireActivity(), 0, new ToastConsumer(context, 5), new FragmentAction(fragment, currentItem2));
                    } else {
                        fragment.getDetailViewModel().download(currentItem2.url);
                    }
                    // Dropping this lifecycle owner's observers before observing again leaves one
                    // WallpaperEventHandler attached for it, however many times the button is
                    // clicked.
                    fragment.getDetailViewModel().events.removeObservers(fragment.getViewLifecycleOwner());
                    LiveData liveData = fragment.getDetailViewModel().events;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    liveData.removeObservers(viewLifecycleOwner);
                    liveData.observe(viewLifecycleOwner, new EventObserver(new WallpaperEventHandler(fragment, context, 1)));
                }
                return;
            }
            default: {
                WallpaperItem currentItem3 = HomeWallpaperDetailFragment.getCurrentItem(adapter, binding);
                if (currentItem3 != null) {
                    // Nothing happens without a current item; otherwise a ConfirmDialog with the
                    // set-wallpaper title and description is shown with a SetWallpaperAction for
                    // the item.
                    ConfirmDialog.show(new ConfirmDialog(context), R.string.home_wallpaper_set_title, R.string.home_wallpaper_set_desp, new SetWallpaperAction(fragment, currentItem3, context, 1), 28);
                }
                return;
            }
        }
    }
}
