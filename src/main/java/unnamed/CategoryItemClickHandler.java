/*
 * Handles a click on a category list item by navigating from the owning home category fragment to
 * another destination, passing along the category id and the clicked position. The constructor
 * fixes the fragment, category id and kind once. Each invoke call reads the position from its
 * second argument, then uses kind to choose the destination and the argument builder. The fragment
 * must be the type that matches kind, because each branch casts it before looking up its
 * NavController.
 */
package unnamed;




import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryFragment;

public final class CategoryItemClickHandler extends Lambda implements Function2 {
    public final int kind;
    public final long categoryId;
    public final Fragment fragment;

    public CategoryItemClickHandler(Fragment fragment, long j, int i) {
        // The arity 2 given to Lambda matches the two arguments that invoke receives through
        // Function2.
        super(2);
        this.kind = i;
        this.fragment = fragment;
        this.categoryId = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;
        // kind picks the category screen: 0 avatar, 1 background, anything else wallpaper
        switch (this.kind) {
            case 0:
                HomeAvatarEntity avatar = (HomeAvatarEntity) obj;
                // The position is unboxed through Number, so any boxed numeric type is accepted;
                // for example, an Integer 3 becomes position 3 in the built arguments.
                int intValue = ((Number) obj2).intValue();
                NavController findNavController = FragmentKt.findNavController((HomeAvatarCategoryFragment) this.fragment);
                findNavController.navigate(2131231268, WidgetSize.buildAvatarArguments(null, this.categoryId, null, intValue, 5), NavOptionsDefaults.defaultNavOptions());
                return result;
            case 1:
                BackgroundItem item = (BackgroundItem) obj;
                int intValue2 = ((Number) obj2).intValue();
                NavController findNavController2 = FragmentKt.findNavController((HomeBackgroundCategoryFragment) this.fragment);
                findNavController2.navigate(2131231270, WidgetSize.buildBackgroundArguments(null, this.categoryId, null, intValue2, 5), NavOptionsDefaults.defaultNavOptions());
                return result;
            default:
                WallpaperItem item2 = (WallpaperItem) obj;
                int intValue3 = ((Number) obj2).intValue();
                NavController findNavController3 = FragmentKt.findNavController((HomeWallpaperCategoryFragment) this.fragment);
                // Unlike the avatar and background branches, this navigate call passes no
                // NavOptions.
                findNavController3.navigate(2131231276, WidgetSize.buildWallpaperArguments(null, this.categoryId, null, intValue3, 5));
                return result;
        }
    }
}
