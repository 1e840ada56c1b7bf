package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureImageCropBinding;
import com.dornenex.yanju.data.datas.HomeWallpaperBannerData;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * FastAdapter item click listeners (view, adapter, item, position) -> consumed. Kind 0: a picture
 * of the crop screen (first is the screen binding, second the fragment): the current crop rect is
 * kept for the selected picture, then the clicked one is selected. Kind 4: the banner of the
 * wallpaper tab (first is the fragment, second the Context): jumpType 1 opens the category named
 * by the jump content, a web link opens in the app's web page.
 */
public final class ItemClickListener extends Lambda implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickListener(int kind, Object first, Object second) {
        super(4);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object view, Object adapter, Object item, Object position) {
        switch (kind) {
            case 0: {
                if (!(item instanceof AlbumPickImageCropItem)) {
                    return Boolean.FALSE;
                }
                WidgetPictureImageCropFragment fragment = (WidgetPictureImageCropFragment) second;
                WidgetPictureImageCropFragment.syncCropRect((FragmentWidgetPictureImageCropBinding) first, fragment);
                android.net.Uri uri = ((AlbumPickImageCropItem) item).uri;
                List items = (List) fragment.getViewModel().cropItems.getValue();
                if (items != null) {
                    for (Object cropItem : items) {
                        if (ObjectUtils.areEqual(((CropItem) cropItem).uri, uri)) {
                            ((MutableLiveData) fragment.getViewModel().selectedItem).setValue(cropItem);
                            break;
                        }
                    }
                }
                return Boolean.TRUE;
            }
            default: {
                if (!(item instanceof HomeWallpaperBannerItem)) {
                    return Boolean.FALSE;
                }
                HomeWallpaperBannerData banner = ((HomeWallpaperBannerItem) item).banner;
                String link = banner.jumpContent;
                if (banner.jumpType == 1 && link != null && link.trim().matches("\\d+")) {
                    // jumpType 1 opens the category whose id is the jump content, as the other
                    // tabs' banners do (BannerClickListener).
                    androidx.navigation.fragment.FragmentKt.findNavController((androidx.fragment.app.Fragment) first).navigate(
                            com.dornenex.yanju.R.id.action_wallpaper_to_category,
                            androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("id", Long.parseLong(link.trim()))),
                            NavOptionsDefaults.defaultNavOptions());
                    return Boolean.TRUE;
                }
                if (link == null || !(link.startsWith("http://") || link.startsWith("https://"))) {
                    return Boolean.FALSE;
                }
                Context context = (Context) second;
                context.startActivity(AppNavigator.urlIntent(context, link, true));
                return Boolean.TRUE;
            }
        }
    }
}
