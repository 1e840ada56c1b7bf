/*
 * One click listener whose kind picks among three actions on the avatar shown in the detail
 * fragment. Kind 0 opens an uploader dialog, kind 1 opens or closes a preview, and any other kind
 * saves the picture. Opening the dialog, opening a preview and saving all look up the current
 * avatar through the adapter and binding, and they stop when none is found. Saving either loads
 * the avatar at once or, while the cover is visible, goes through a rewarded ad whose reward
 * action receives the fragment and avatar.
 */
package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;

import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailViewModel;
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding;
import com.dornenex.yanju.app.home.upload.HomeUploaderDialog;

public final class HomeAvatarDetailClickListener implements View.OnClickListener {
   public final int kind;
   public final HomeAvatarDetailFragment fragment;
   public final HomeAvatarDetailAdapter owner;
   public final FragmentHomeAvatarDetailBinding binding;

   public HomeAvatarDetailClickListener(HomeAvatarDetailFragment fragment, HomeAvatarDetailAdapter owner, FragmentHomeAvatarDetailBinding binding, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.owner = owner;
      this.binding = binding;
   }

   /**
    * This constructor always sets kind 2, so listeners built with it take the save path.
    */
   public HomeAvatarDetailClickListener(FragmentHomeAvatarDetailBinding binding, HomeAvatarDetailFragment fragment, HomeAvatarDetailAdapter owner) {
      this.kind = 2;
      this.binding = binding;
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch (this.kind) {
         case 0: {
            HomeAvatarEntity avatar = HomeAvatarDetailFragment.getCurrentAvatar(this.owner, this.binding);
            if (avatar != null) {
               HomeUploaderDialog dialog = new HomeUploaderDialog();
               android.os.Bundle args = new android.os.Bundle();
               args.putLong("content_id", avatar.id);
               args.putParcelable("uploader", avatar.uploader);
               dialog.setArguments(args);
               // Showing on the child fragment manager ties the dialog to this fragment rather
               // than to the activity.
               dialog.show(this.fragment.getChildFragmentManager(), null);
            }
            return;
         }
         case 1: {
            HomeAvatarDetailViewModel model;
            Object avatar = null;
            // Opens the preview when none is shown, otherwise closes it
            if (this.fragment.getDetailViewModel().getPreviewing().getValue() == null) {
               Analytics.logEvent("preview_click", "avatar");
               model = this.fragment.getDetailViewModel();
               avatar = HomeAvatarDetailFragment.getCurrentAvatar(this.owner, this.binding);
               if (avatar == null) {
                  return;
               }
            } else {
               model = this.fragment.getDetailViewModel();
            }
            // On the closing path avatar is still null, so this clears previewing. On the opening
            // path the looked-up avatar is set, which marks a preview as shown.
            model.getPreviewing().setValue((HomeAvatarEntity) avatar);
            return;
         }
         default: {
            HomeAvatarEntity avatar = HomeAvatarDetailFragment.getCurrentAvatar(this.owner, this.binding);
            if (avatar != null) {
               // Both events are logged before the cover check, so they fire whether the picture
               // is then loaded directly or waits on an ad.
               Analytics.logEvent("picture_save", String.valueOf(avatar.id));
               Analytics.logEvent("picture_save_type", "hd");
               // While the cover shows, the save waits behind a rewarded ad; otherwise it loads at
               // once.
               if (this.binding.cover.getVisibility() == View.VISIBLE) {
                  AbstractSdkInitializer permissionHelper = this.fragment.permissionHelper;
                  final HomeAvatarDetailFragment fragment = this.fragment;
                  // A failed or unavailable ad leaves the picture unsaved and says why.
                  permissionHelper.showRewardedAd(fragment.requireActivity(), 0, error -> {
                     // The toast is skipped when the fragment has no context, for example after it
                     // has been detached; String.valueOf turns a null error into the text "null".
                     android.content.Context context = fragment.getContext();
                     if (context != null) {
                        ObjectUtils.showToast(context, String.valueOf(error));
                     }
                     return kotlin.Unit.INSTANCE;
                  }, new FragmentAction(fragment, avatar));
               } else {
                  // With the cover hidden, no ad is shown and the avatar loads straight away.
                  HomeAvatarDetailFragment.loadAvatar(this.fragment, avatar);
               }
            }
            return;
         }
      }
   }
}
