package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

import com.dornenex.yanju.data.datas.HomeWallpaperBannerData;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the wallpaper tab's banner: shows it (or nothing, when it could not be loaded) in the
 * header holder, and on the first answer puts the paged category list after the header, so the
 * list never shows above a banner that arrives later.
 */
public final class CategoryUpdateCallback extends Lambda implements Function1 {
    public final HomeWallpaperCategoryItemHolder headerHolder;
    public final ConcatAdapter concatAdapter;
    public final PagingAdapterBinder binder;
    public boolean listAttached;

    public CategoryUpdateCallback(HomeWallpaperCategoryItemHolder headerHolder, ConcatAdapter concatAdapter,
            PagingAdapterBinder binder) {
        super(1);
        this.headerHolder = headerHolder;
        this.concatAdapter = concatAdapter;
        this.binder = binder;
    }

    @Override
    public final Object invoke(Object banner) {
        if (banner instanceof HomeWallpaperBannerData) {
            headerHolder.set(Collections.singletonList(new HomeWallpaperBannerItem((HomeWallpaperBannerData) banner)));
        } else {
            headerHolder.set(Collections.emptyList());
        }
        if (!listAttached) {
            listAttached = true;
            concatAdapter.addAdapter(binder.createAdapter());
        }
        return Unit.INSTANCE;
    }
}
