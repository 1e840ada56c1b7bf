package unnamed;

import android.content.Context;

import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The low-resolution save of the wallpaper detail screen, run once the interstitial shown before it
 * is over (WallpaperActionClickListener kind 0 passes kind 1).
 */
public final class WallpaperSaveAction extends Lambda implements Function0 {
    public final HomeWallpaperDetailFragment fragment;
    public final Context context;
    public final int kind;

    public WallpaperSaveAction(HomeWallpaperDetailFragment fragment, Context context, int kind) {
        super(0);
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HomeWallpaperDetailFragment.handleLowResolutionSave(fragment, context);
        return Unit.INSTANCE;
    }
}
