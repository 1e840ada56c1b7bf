package unnamed;

import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperCategoryBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after each page list of a screen is shown. Kind 25 (the wallpaper category screen, target
 * its FragmentHomeWallpaperCategoryBinding): the title shows the category's name, taken from the
 * loaded wallpapers; it is left as it is while no name is known.
 */
public final class BindingCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public BindingCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object items) {
        List list = (List) items;
        if (list == null) {
            return Unit.INSTANCE;
        }
        for (Object item : list) {
            String name = item instanceof WallpaperItem ? ((WallpaperItem) item).categoryName : null;
            if (name != null && !name.isEmpty()) {
                ((FragmentHomeWallpaperCategoryBinding) target).titleView.setText(name);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
