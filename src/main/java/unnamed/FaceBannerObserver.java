/*
 * Observes the optional face banner. A non-null FaceBannerData is logged as a "face_banner_show"
 * event with its id and becomes the single item in the banner holder; null clears the holder.
 * After either case, the face list adapter is appended to the ConcatAdapter if the ConcatAdapter
 * holds just one child, so the face section is added on the first emission only.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.recyclerview.widget.ConcatAdapter;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public final class FaceBannerObserver extends Lambda implements Function1 {
    public final ConcatAdapter adapter;
    public final HomeWallpaperCategoryItemHolder bannerState;

    public final PagingAdapterBinder faceSource;

    public FaceBannerObserver(HomeWallpaperCategoryItemHolder bannerState, ConcatAdapter adapter, PagingAdapterBinder faceSource) {
        super(1);
        this.bannerState = bannerState;
        this.adapter = adapter;
        this.faceSource = faceSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        FaceBannerData faceBannerData = (FaceBannerData) value;
        HomeWallpaperCategoryItemHolder state = this.bannerState;
        if (faceBannerData != null) {
            Analytics.logEvent("face_banner_show", String.valueOf(faceBannerData.id));
            state.submitItems(state.buildItems(Collections.singletonList(new FaceBannerItem(faceBannerData))), true);
        } else {
            state.clear();
        }
        ConcatAdapter concatAdapter = this.adapter;
        // One child means the face adapter has not been added yet. After adding it the count is
        // two, so later emissions skip this branch and do not add it twice.
        if (concatAdapter.getAdapters().size() == 1) {
            concatAdapter.addAdapter(this.faceSource.createAdapter());
        }
        return Unit.INSTANCE;
    }
}
