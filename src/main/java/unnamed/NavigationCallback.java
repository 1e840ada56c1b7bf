/*
 * Packs several two-argument callbacks into one Lambda, with target holding the fragment that the
 * chosen type casts it to. Result callbacks take a key and a Bundle, pull Uri arrays out of the
 * bundle and push them to the fragment's view model. Click callbacks take an item and a position,
 * fetch a NavController from a lazily held value on the fragment and navigate to a detail
 * destination. Every handled branch returns Unit.
 */
package unnamed;




import com.dornenex.yanju.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;
import androidx.navigation.NavController;

import com.dornenex.yanju.app.beautification.picture.WidgetPictureFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadViewModel;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches on type. 0 and 3 handle fragment results, 1, 2 and 4 open detail screens from a list
 * click; any other value is rejected.
 */
public final class NavigationCallback extends Lambda implements Function2 {
    public final int type;
    public final Object target;

    public NavigationCallback(int i, Object obj) {
        super(2);
        this.type = i;
        this.target = obj;
    }

    /**
     * Only two paths exist here: type 0 runs the crop-result branch and every other type, in
     * practice 3, runs the upload branch, so target must be the matching fragment.
     */
    public final void handleResult(String key, Bundle bundle) {
        switch (this.type) {
            case 0:
                // Results under any other key are ignored for type 0.
                if (ObjectUtils.areEqual(key, "crop_widget_picture_images")) {
                    // A missing "uris" entry yields null, which skips the update below.
                    Parcelable[] parcelableArray = BundleCompat.getParcelableArray(bundle, "uris", Uri.class);
                    List list = null;
                    if (parcelableArray != null) {
                        ArrayList arrayList = new ArrayList();
                        int length = parcelableArray.length;
                        int i = 0;
                        while (i < length) {
                            Object element = parcelableArray[i];
                            // Elements that are not Uri instances are dropped rather than failing
                            // a cast.
                            Uri uri = element instanceof Uri ? (Uri) element : null;
                            if (uri != null) {
                                arrayList.add(uri);
                            }
                            i++;
                        }
                        // An empty or fully filtered array leaves list null, so the view model
                        // keeps its previous uris; e.g. zero Uris means no setUris call.
                        if (!arrayList.isEmpty()) {
                            list = arrayList;
                        }
                    }
                    if (list != null) {
                        ((WidgetPictureFragment) this.target).getViewModel().setUris(list);
                        return;
                    }
                    return;
                }
                return;
            default: {
                HomeUploadFragment homeUploadFragment = (HomeUploadFragment) this.target;
                HomeUploadViewModel viewModel = homeUploadFragment.getViewModel();
                // The key is not checked here: any result delivered to this listener replaces the
                // chosen images.
                Parcelable[] images = BundleCompat.getParcelableArray(bundle, "images", Uri.class);
                List imageList;
                if (images != null) {
                    ArrayList uris = new ArrayList();
                    imageList = uris;
                    int length = images.length;
                    int i = 0;
                    while (i < length) {
                        Parcelable parcelable = images[i];
                        if (parcelable instanceof Uri) {
                            uris.add(parcelable);
                        }
                        i++;
                    }
                } else {
                    // Unlike the crop branch, a missing array still updates the state, with an
                    // empty list.
                    imageList = java.util.Collections.emptyList();
                }
                viewModel.updateState(new UploadRequest(imageList, 1));
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                handleResult((String) arg1, (Bundle) arg2);
                return unit;
            case 1: {
                HomeAvatarEntity avatar = (HomeAvatarEntity) arg1;
                // The clicked avatar itself is not used; only its position goes into the
                // destination arguments.
                int intValue = ((Number) arg2).intValue();
                NavController navController = (NavController) ((HomeAvatarFragment) this.target).adapter.getValue();
                navController.navigate(R.id.action_homeAvatarFragment_to_homeAvatarDetailFragment, WidgetSize.buildAvatarArguments(null, Long.MIN_VALUE, null, intValue, 5), NavOptionsDefaults.defaultNavOptions());
                return unit;
            }
            case 2: {
                BackgroundItem item = (BackgroundItem) arg1;
                int intValue = ((Number) arg2).intValue();
                // As in type 1, only the position reaches the destination arguments.
                NavController navController = (NavController) ((HomeBackgroundFragment) this.target).adapter$delegate.getValue();
                navController.navigate(R.id.action_homeBackgroundFragment_to_homeBackgroundDetailFragment, WidgetSize.buildBackgroundArguments(null, Long.MIN_VALUE, null, intValue, 5), NavOptionsDefaults.defaultNavOptions());
                return unit;
            }
            case 3:
                handleResult((String) arg1, (Bundle) arg2);
                return unit;
            case 4: {
                HomeWallpaperCategoryItem2 category = (HomeWallpaperCategoryItem2) arg1;
                int intValue = ((Number) arg2).intValue();
                NavController navController = (NavController) ((HomeWallpaperFragment) this.target).lazyHolder.getValue();
                // Here the category's detail is passed along with the position, with 0L instead of
                // Long.MIN_VALUE.
                navController.navigate(R.id.action_homeWallpaperFragment_to_homeWallpaperDetailFragment, WidgetSize.buildWallpaperArguments(category.detail, 0L, null, intValue, 6), NavOptionsDefaults.defaultNavOptions());
                return unit;
            }
            // The remaining type was the flow collector's context check, which kotlinx.coroutines
            // does itself (SafeCollector); no caller builds it.
            default:
                throw new IllegalArgumentException("Unknown type " + this.type);
        }
    }
}
