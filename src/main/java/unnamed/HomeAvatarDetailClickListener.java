package unnamed;

import android.view.View;

import androidx.core.os.BundleKt;

import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailViewModel;
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarDetailBinding;
import com.dornenex.yanju.app.home.upload.HomeUploaderDialog;

/**
 * One listener for three buttons, chosen by kind: 0 opens the uploader dialog, 1 toggles the
 * preview, and any other value saves the HD picture.
 */
public final class HomeAvatarDetailClickListener implements View.OnClickListener {
   public final int kind;
   public final HomeAvatarDetailFragment fragment;
   public final AvatarDetailOwner owner;
   public final FragmentHomeAvatarDetailBinding binding;

   public HomeAvatarDetailClickListener(HomeAvatarDetailFragment fragment, AvatarDetailOwner owner, FragmentHomeAvatarDetailBinding binding, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.owner = owner;
      this.binding = binding;
   }

   /**
    * This constructor always builds the save listener, kind 2.
    */
   public HomeAvatarDetailClickListener(FragmentHomeAvatarDetailBinding binding, HomeAvatarDetailFragment fragment, AvatarDetailOwner owner) {
      this.kind = 2;
      this.binding = binding;
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      switch (this.kind) {
         case 0: {
            // Every branch does nothing when there is no current avatar.
            HomeAvatarEntity avatar = HomeAvatarDetailFragment.getCurrentAvatar(this.owner, this.binding);
            if (avatar != null) {
               HomeUploaderDialog dialog = new HomeUploaderDialog();
               KeyValuePair[] args = new KeyValuePair[2];
               args[0] = new KeyValuePair("content_id", avatar.id);
               args[1] = new KeyValuePair("uploader", avatar.uploader);
               dialog.setArguments(BundleKt.bundleOf(args));
               dialog.show(this.fragment.getChildFragmentManager(), null);
            }
            return;
         }
         case 1: {
            HomeAvatarDetailViewModel model;
            Object avatar = null;
            // Opens the preview dialog when none is shown, otherwise closes it
            if (this.fragment.getDetailViewModel().dialogAvatar.getValue() == null) {
               // Logged only when opening the preview, not when closing it.
               Util.logEvent("preview_click", "avatar");
               model = this.fragment.getDetailViewModel();
               avatar = HomeAvatarDetailFragment.getCurrentAvatar(this.owner, this.binding);
               if (avatar == null) {
                  return;
               }
            } else {
               model = this.fragment.getDetailViewModel();
            }
            // On the close path avatar is still null, so this clears the preview.
            model.showDialogAvatar.setValue(avatar);
            return;
         }
         default: {
            HomeAvatarEntity avatar = HomeAvatarDetailFragment.getCurrentAvatar(this.owner, this.binding);
            if (avatar != null) {
               Util.logEvent("picture_save", String.valueOf(avatar.id));
               Util.logEvent("picture_save_type", "hd");
               // 0 is View.VISIBLE. While the cover shows, the save waits behind a rewarded ad;
               // otherwise it loads at once.
               if (this.binding.cover.getVisibility() == 0) {
                  AbstractSdkInitializer permissionHelper = this.fragment.permissionHelper;
                  permissionHelper.showRewardedAd(this.fragment.requireActivity(), 0, new ClickHandler(13, this.fragment), new FragmentAction(this.fragment, avatar));
               } else {
                  HomeAvatarDetailFragment.loadAvatar(this.fragment, avatar);
               }
            }
            return;
         }
      }
   }
}
