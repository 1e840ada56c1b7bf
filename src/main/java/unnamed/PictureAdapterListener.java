package unnamed;

import android.content.Context;
import android.view.View;

import com.dornenex.yanju.app.beautification.picture.WidgetPictureFragment;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.functions.Function4;

/**
 * Item clicks in the picture editor's image list. The list has two sections: the placeholder
 * section (the add tile, [placeholders]) and the chosen images. A tap on the add tile opens the
 * image picker; a tap on an image shows that image in the preview.
 */
public final class PictureAdapterListener implements Function4<View, IAdapter, IItem, Integer, Boolean> {
    public final WidgetPictureFragment fragment;
    public final Context context;
    public final HomeWallpaperCategoryItemHolder placeholders;

    public PictureAdapterListener(WidgetPictureFragment fragment, Context context, HomeWallpaperCategoryItemHolder placeholders) {
        this.fragment = fragment;
        this.context = context;
        this.placeholders = placeholders;
    }

    @Override
    public Boolean invoke(View view, IAdapter adapter, IItem item, Integer position) {
        if (adapter == placeholders) {
            PictureClickListener.launchPicker(fragment, context);
            return Boolean.TRUE;
        }
        // position counts over the whole list; the image's own index skips the sections before it.
        int index = position.intValue() - adapter.getFastAdapter().getPreItemCountByOrder(adapter.getOrder());
        fragment.getViewModel().index.setValue(Integer.valueOf(index));
        return Boolean.TRUE;
    }
}
