/*
 * Four-argument item callback for the upload screen. It casts the third argument to
 * HomeUploadCategoryItem and has the fragment's view model switch category through a
 * StickerFilterFunction wrapping that item's entity. It always returns true.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;

import kotlin.jvm.functions.Function4;

public final class HomeUploadLambda extends Lambda implements Function4 {
public final HomeUploadFragment fragment;

public HomeUploadLambda(HomeUploadFragment homeUploadFragment) {
    super(4);
    this.fragment = homeUploadFragment;
}

@Override
public final Object invoke(Object view, Object itemProvider, Object item, Object position) {
    HomeUploadCategoryItem uploadCategoryItem = (HomeUploadCategoryItem) item;
    int i1 = HomeUploadFragment.defaultType;
    this.fragment.getViewModel().updateCategory(new StickerFilterFunction(uploadCategoryItem.entity, 1));
    return Boolean.TRUE;
}
}
