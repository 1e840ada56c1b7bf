/*
 * A zero-argument function that pairs a host Fragment with one data item and, when invoked, runs
 * one of four fragment actions. The constructor used fixes which action runs, through kind. invoke
 * always calls dispatch, which casts fragment and payload back to the types that constructor
 * accepted, and then returns Unit.INSTANCE.
 */
package unnamed;


import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment;
import com.dornenex.yanju.app.beautification.WidgetBaseFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentAction extends FunctionRef implements Function0 {
    /**
     * Kind values are 0 for showcase widget editor navigation, 1 for avatar, 2 for background and
     * 3 for wallpaper, and only the constructors set them.
     */
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public FragmentAction(ShowcaseWidgetFragment showcaseWidgetFragment, WallpaperModel widgetItem) {
        // These super arguments describe the referenced function as arity 0, owner AppUtils, a
        // name and a signature, and they play no part in dispatch.
        super(0, AppUtils.class, "go", "invoke$go(Lcom/dornenex/yanju/app/beautification/ShowcaseWidgetFragment;Lcom/dornenex/yanju/domain/entities/ShowcaseWidgetEntity;)V", 0);
        this.kind = 0;

        this.fragment = showcaseWidgetFragment;
        this.payload = widgetItem;

    }

    public final void dispatch() {
        int id;
        Fragment host = this.fragment;
        int kind = this.kind;
        Object data = this.payload;
        // The casts rely on the constructor pairing: a host or payload of another type throws
        // ClassCastException. Any kind other than 0 to 2 takes the wallpaper branch.
        switch (kind) {
            case 0:
                ShowcaseWidgetFragment showcaseWidgetFragment = (ShowcaseWidgetFragment) host;
                WallpaperModel it = (WallpaperModel) data;
                // Finds the host's NavController and navigates to the editor destination for the
                // item's type, with arguments built from its widgetId and the fixed values 0L,
                // false and 6.
                NavController findNavController = FragmentKt.findNavController(showcaseWidgetFragment);
                id = WidgetBaseFragment.editorDestination(it.type);
                int n = WidgetBaseFragment.NO_FLAGS;
                ObjectUtils.navigateTo(findNavController, id, WidgetBaseFragment.createArguments(it.widgetId, 0L, false, 6));
                return;
            case 1:
                HomeAvatarDetailFragment.loadAvatar((HomeAvatarDetailFragment) host, (HomeAvatarEntity) data);
                return;
            case 2:
                HomeBackgroundDetailFragment.loadPreview((HomeBackgroundDetailFragment) host, (BackgroundItem) data);
                return;
            default:
                HomeWallpaperDetailFragment homeWallpaperDetailFragment = (HomeWallpaperDetailFragment) host;
                WallpaperItem wallpaperItem = (WallpaperItem) data;
                int target = HomeWallpaperDetailFragment.defaultTarget;
                // Starts a download of the wallpaper's url through the host's detail view model.
                homeWallpaperDetailFragment.getDetailViewModel().download(wallpaperItem.url);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {


        Unit r1 = Unit.INSTANCE;

        // Every branch calls dispatch and returns Unit, so the switch only mirrors the four kinds.
        switch (kind) {
            case 0:

                dispatch();
                return r1;
            case 1:

                dispatch();
                return r1;
            case 2:

                dispatch();
                return r1;
            default:

                dispatch();
                return r1;
        }

    }

    /**
     * An avatar detail host paired with its entity, so dispatch calls loadAvatar.
     */
    public FragmentAction(HomeAvatarDetailFragment homeAvatarDetailFragment, HomeAvatarEntity homeAvatarEntity) {
        super(0, AppUtils.class, "download", "onViewCreated$lambda$7$download(Lcom/dornenex/yanju/app/home/avatar/HomeAvatarDetailFragment;Lcom/dornenex/yanju/domain/entities/HomeAvatarEntity;)V", 0);
        this.kind = 1;
        this.fragment = homeAvatarDetailFragment;
        this.payload = homeAvatarEntity;
    }

    /**
     * A background detail host paired with its item, so dispatch calls loadPreview.
     */
    public FragmentAction(HomeBackgroundDetailFragment homeBackgroundDetailFragment, BackgroundItem backgroundItem) {
        super(0, AppUtils.class, "download", "onViewCreated$lambda$7$download(Lcom/dornenex/yanju/app/home/background/HomeBackgroundDetailFragment;Lcom/dornenex/yanju/domain/entities/HomeBackgroundEntity;)V", 0);
        this.kind = 2;
        this.fragment = homeBackgroundDetailFragment;
        this.payload = backgroundItem;
    }

    /**
     * A wallpaper detail host paired with its item, so dispatch starts the url download.
     */
    public FragmentAction(HomeWallpaperDetailFragment homeWallpaperDetailFragment, WallpaperItem wallpaperItem) {
        super(0, AppUtils.class, "download", "onViewCreated$lambda$6$download(Lcom/dornenex/yanju/app/home/wallpaper/HomeWallpaperDetailFragment;Lcom/dornenex/yanju/domain/entities/HomeWallpaperEntity;)V", 0);
        this.kind = 3;
        this.fragment = homeWallpaperDetailFragment;
        this.payload = wallpaperItem;
    }
}
