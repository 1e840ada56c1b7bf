/*
 * Handles clicks for many screens through one listener. The int type chosen at construction picks
 * an action in onClick, and the stored target is cast to whatever that action needs. Most actions
 * pop a fragment's navigation back stack or trigger a back press. Others navigate, run an optional
 * callback, reset an image crop, show a toast or record which product was tapped. A target whose
 * runtime type does not match its type code fails with ClassCastException only when the click
 * happens, not at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment;
import com.dornenex.yanju.app.beautification.WidgetBaseFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureImageCropBinding;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;
import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;
import com.dornenex.yanju.app.pro.ProFragment;
import com.dornenex.yanju.app.pro.ProViewModel;
import com.dornenex.yanju.app.profile.AccountFragment;
import com.dornenex.yanju.app.profile.FeedbackFragment;
import com.dornenex.yanju.app.teenager.TeenagerForgetPasswordFragment;
import com.dornenex.yanju.app.teenager.TeenagerSetPasswordFragment;
import com.dornenex.yanju.app.third.auth.AuthFragment;
import com.dornenex.yanju.ui.WebViewActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Action selector read on every click. Values 0 to 25 have their own branch, and any other
     * value falls to the default branch, which expects a WebViewActivity.
     */
    public final int type;
    /**
     * Receiver of the action. Its required type differs per branch: NavDirections, a fragment, a
     * view binding, a Context, an OnBackPressedDispatcher, a callback holder and so on.
     */
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 finds the NavController from the clicked view itself rather than from a
                // fragment, so the view must sit inside a navigation host or the lookup throws.
                Navigation.findNavController(view).navigate((NavDirections) this.target);
                return;
            case 1: {
                Function0 function0 = ((ClickActionHolder) this.target).onClick;
                // A missing callback is tolerated: with onClick null the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            case 2:
                // Navigates to a fixed destination id with no arguments, using the shared default
                // navigation options.
                FragmentKt.findNavController((ShowcaseWidgetFragment) this.target).navigate(2131231283, null, NavOptionsDefaults.defaultNavOptions());
                return;
            case 3: {
                Fragment fragment = (WidgetBaseFragment) this.target;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // unlike type 22, which checks for a null activity first.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 4:
                FragmentKt.findNavController((WidgetPictureImageCropFragment) this.target).popBackStack();
                return;
            case 5: {
                FragmentWidgetPictureImageCropBinding fragmentWidgetPictureImageCropBinding = (FragmentWidgetPictureImageCropBinding) this.target;
                // Clearing the crop rectangle resets the crop; the reset button is then hidden.
                fragmentWidgetPictureImageCropBinding.cropImageView.setCropRect(null);
                fragmentWidgetPictureImageCropBinding.resetButton.setVisibility(View.GONE);
                return;
            }
            case 6: {
                Function0 function02 = ((LoadStateFooterAdapter) this.target).onRetry;
                // As with type 1, a null onRetry turns the click into a no-op.
                if (function02 != null) {
                    function02.invoke();
                }
                return;
            }
            case 7:
                FragmentKt.findNavController((HomeAvatarCategoryFragment) this.target).popBackStack();
                return;
            case 8:
                FragmentKt.findNavController((HomeAvatarDetailFragment) this.target).popBackStack();
                return;
            // Types 9, 12 and 18 run the same retry action, but here onRetry is invoked without a
            // null check, so it has to be set whenever this listener is used.
            case 9:
                ((WallpaperAppendItem) this.target).onRetry.invoke();
                return;
            case 10:
                FragmentKt.findNavController((HomeBackgroundCategoryFragment) this.target).popBackStack();
                return;
            case 11:
                FragmentKt.findNavController((HomeBackgroundDetailFragment) this.target).popBackStack();
                return;
            case 12:
                ((WallpaperAppendItem) this.target).onRetry.invoke();
                return;
            case 13:
                FragmentKt.findNavController((MyContentFragment) this.target).popBackStack();
                return;
            case 14:
                FragmentKt.findNavController((HomeStickerDetailFragment) this.target).popBackStack();
                return;
            case 15:
                // Type 15's target is a Context, used only to show the category-selection hint as
                // a toast.
                ObjectUtils.showToast(R.string.home_upload_select_category_hint, (Context) this.target);
                return;
            case 16:
                FragmentKt.findNavController((HomeWallpaperCategoryFragment) this.target).popBackStack();
                return;
            case 17:
                FragmentKt.findNavController((HomeWallpaperDetailFragment) this.target).popBackStack();
                return;
            case 18:
                ((WallpaperAppendItem) this.target).onRetry.invoke();
                return;
            // Type 19 holds the back-press dispatcher itself, so it needs no fragment or activity
            // lookup at click time.
            case 19:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            case 20: {
                ProFragment proFragment = (ProFragment) this.target;
                ProViewModel viewModel = proFragment.getViewModel();
                // The product comes from the clicked view's tag; a tag that is not a
                // ProProductEntity leaves the selection untouched.
                Object tag = view.getTag();
                ProProductEntity proProductEntity = tag instanceof ProProductEntity ? (ProProductEntity) tag : null;
                if (proProductEntity != null) {
                    RipeValue success = null;
                    // The index is looked up only when products holds a RipeValue with non-null
                    // data; otherwise -1 is stored. Example: data [A, B, C] and tag B give
                    // selectedIndex 1, while a products value that is not a RipeValue stores -1.
                    Object value = viewModel.products.getValue();
                    if (value instanceof RipeValue) {
                        success = (RipeValue) value;
                    }
                    List items;
                    int index = -1;
                    if (success != null && (items = (List) success.data) != null) {
                        // indexOf compares with equals, so a tapped product missing from the list
                        // also stores -1.
                        index = items.indexOf(proProductEntity);
                    }
                    viewModel.selectedIndex.setValue(Integer.valueOf(index));
                }
                return;
            }
            case 21:
                FragmentKt.findNavController((AccountFragment) this.target).popBackStack();
                return;
            case 22: {
                Fragment fragment = (FeedbackFragment) this.target;
                // getActivity returns null once the fragment is detached; the click is then
                // ignored instead of throwing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 23:
                FragmentKt.findNavController((TeenagerForgetPasswordFragment) this.target).popBackStack();
                return;
            case 24:
                FragmentKt.findNavController((TeenagerSetPasswordFragment) this.target).popBackStack();
                return;
            case 25:
                FragmentKt.findNavController((AuthFragment) this.target).popBackStack();
                return;
            // Any type outside 0 to 25 lands here and closes the WebViewActivity target.
            default:
                ((WebViewActivity) this.target).finish();
                return;
        }
    }
}
