/*
 * Handles clicks on the upload fragment's FastAdapter image grid and returns true to mark every
 * click handled. The add item shows a limit message once nine images are chosen, and otherwise
 * launches the image picker for the free slots. An image item opens the upload-images screen at
 * that image's index in the view model list. The mode field reaches the picker as a mode == 2 flag
 * and the images screen as its type argument.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadImagesFragment;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class UploadClickHandler extends Lambda implements Function4 {
    public final Context context;

    public final HomeUploadFragment fragment;
    public final int mode;

    public UploadClickHandler(HomeUploadFragment homeUploadFragment, Context context, int mode) {
        super(4);
        this.fragment = homeUploadFragment;
        this.context = context;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object viewObj, Object providerObj, Object itemObj, Object positionObj) {
        Intent intent;
        View view = (View) viewObj;
        com.mikepenz.fastadapter.IAdapter fastAdapterItemProvider = (com.mikepenz.fastadapter.IAdapter) providerObj;
        AdapterItem adapterItem = (AdapterItem) itemObj;
        ((Number) positionObj).intValue();
        boolean isAddItem = adapterItem instanceof AddImageItem;
        int mode = this.mode;
        HomeUploadFragment homeUploadFragment = this.fragment;
        if (isAddItem) {
            int defaultType = HomeUploadFragment.defaultType;
            List<Uri> list = (List) homeUploadFragment.getViewModel().images.getValue();
            // A missing images value counts as zero selected images.
            int size = list != null ? list.size() : 0;
            Context context = this.context;
            // Nine is the cap: at 9 or more selected images only the templated message is shown,
            // and the picker does not open.
            if (size >= 9) {
                ObjectUtils.showMessage(context, context.getString(R.string.home_upload_max_reached_template, Integer.valueOf(9)));
            } else {
                AppNavigator appNavigator = homeUploadFragment.binding;
                if (appNavigator == null) {
                    appNavigator = null;
                }
                // The picker gets only the free slots; with 4 images selected, for example, it is
                // asked for 5.
                int remaining = 9 - size;
                boolean isType2 = mode == 2;
                // getClass throws NullPointerException if the fragment's binding field is still
                // unset.
                appNavigator.getClass();
                intent = AppNavigator.pickImageIntent(context, remaining, isType2);
                homeUploadFragment.imagePicker.launch(intent);
            }
        } else if (adapterItem instanceof UriImageItem) {
            UriImageItem uriImageItem = (UriImageItem) adapterItem;
            int defaultType = HomeUploadFragment.defaultType;
            List<Uri> images = (List) homeUploadFragment.getViewModel().images.getValue();
            if (images != null) {
                // The tapped uri is looked up in the current list. A uri no longer present gives
                // -1, and nothing happens.
                int indexOf = images.indexOf(uriImageItem.uri);
                if (indexOf >= 0) {
                    NavController navController = FragmentKt.findNavController(homeUploadFragment);
                    int imagesDefaultType = HomeUploadImagesFragment.defaultType;
                    Bundle bundleOf = new Bundle();
                    bundleOf.putInt("type", mode);
                    // The target screen receives every selected image as a Uri array, plus the
                    // starting index of the tapped one.
                    bundleOf.putParcelableArray("images", (Parcelable[]) images.toArray(new Uri[0]));
                    bundleOf.putInt("position", indexOf);
                    navController.navigate(R.id.action_home_upload_to_home_upload_images, bundleOf);
                }
            }
        }
        // True is returned for every click, including clicks that did nothing.
        return Boolean.TRUE;
    }
}
