/*
 * Click handler for the background detail screen, with behavior chosen by action. Action 0 opens
 * the uploader dialog and action 1 toggles preview. Any other action, including the fixed 2 from
 * the three-argument constructor, saves the current background. The current background is looked
 * up from the adapter and binding on each click, and when there is none nothing happens.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailViewModel;
import com.dornenex.yanju.app.home.databinding.FragmentHomeBackgroundDetailBinding;
import com.dornenex.yanju.app.home.upload.HomeUploaderDialog;

public final class HomeBackgroundClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentHomeBackgroundDetailBinding binding;
    public final HomeBackgroundDetailFragment fragment;
    public final HomeAvatarDetailAdapter viewModel;

    public HomeBackgroundClickListener(FragmentHomeBackgroundDetailBinding fragmentHomeBackgroundDetailBinding, HomeBackgroundDetailFragment homeBackgroundDetailFragment, HomeAvatarDetailAdapter homeAvatarDetailAdapter) {
        this.action = 2;
        this.binding = fragmentHomeBackgroundDetailBinding;
        this.fragment = homeBackgroundDetailFragment;
        this.viewModel = homeAvatarDetailAdapter;
    }

    public HomeBackgroundClickListener(HomeBackgroundDetailFragment fragment, HomeAvatarDetailAdapter viewModel, FragmentHomeBackgroundDetailBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AbstractSdkInitializer adsHelper = null;
        BackgroundItem currentBackground = null;
        boolean visible = true;
        HomeBackgroundDetailFragment fragment = this.fragment;
        FragmentHomeBackgroundDetailBinding binding = this.binding;
        HomeAvatarDetailAdapter viewModel = this.viewModel;
        switch (i) {
            case 0:
                BackgroundItem currentBackground2 = HomeBackgroundDetailFragment.getCurrentBackground(viewModel, binding);
                if (currentBackground2 != null) {
                    HomeUploaderDialog homeUploaderDialog = new HomeUploaderDialog();
                    // The dialog receives the background's id under content_id and its uploader
                    // under uploader.
                    homeUploaderDialog.setArguments(BundleKt.bundleOf(new kotlin.Pair("content_id", currentBackground2.id), new kotlin.Pair("uploader", currentBackground2.uploader)));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // Shown with the fragment's child fragment manager and no tag, so it is tied
                    // to this fragment's lifecycle.
                    homeUploaderDialog.show(childFragmentManager, (String) null);
                    return;
                }
                return;
            case 1:
                WidgetSize widgetSize = HomeBackgroundDetailFragment.Companion;
                HomeBackgroundDetailViewModel model;
                // This toggles preview. When previewing is already true, it is set to false. When
                // it is false or unset, the click is logged and previewing becomes true, but only
                // if a current background exists.
                if (!Boolean.TRUE.equals(fragment.getViewModel().getDistinctPreviewing().getValue())) {
                    Analytics.logEvent("preview_click", "background");
                    model = fragment.getViewModel();
                    currentBackground = HomeBackgroundDetailFragment.getCurrentBackground(viewModel, binding);
                    if (currentBackground == null) {
                        return;
                    }
                } else {
                    model = fragment.getViewModel();
                }
                // currentBackground is only non-null on the turn-on path, so this writes true when
                // starting preview and false when stopping it.
                model.getPreviewing().setValue(currentBackground != null);
                return;
            default:
                BackgroundItem currentBackground3 = HomeBackgroundDetailFragment.getCurrentBackground(viewModel, binding);
                if (currentBackground3 != null) {
                    // Both save events are logged before deciding whether an ad is needed, so they
                    // record the attempt whether or not the save finishes.
                    Analytics.logEvent("picture_save", String.valueOf(currentBackground3.id));
                    Analytics.logEvent("picture_save_type", "hd");
                    // A visible reward indicator means a rewarded ad must be shown before saving.
                    if (binding.rewardIndicator.getVisibility() != View.VISIBLE) {
                        visible = false;
                    }
                    if (visible) {
                        AbstractSdkInitializer abstractSdkInitializer = fragment.adsHelper;
                        if (abstractSdkInitializer != null) {
                            adsHelper = abstractSdkInitializer;
                        }
                        // On this path loadPreview is not called here. The fragment and the
                        // current background are passed to the rewarded-ad callbacks instead, and
                        // the click returns at once.
                        adsHelper.showRewardedAd(fragment.requireActivity(), 0, new DispatchingLambda2(16, fragment), new FragmentAction(fragment, currentBackground3));
                        return;
                    }
                    // With no reward indicator showing, the save goes straight to loadPreview with
                    // the current background.
                    HomeBackgroundDetailFragment.loadPreview(fragment, currentBackground3);
                    return;
                }
                return;
        }
    }
}
