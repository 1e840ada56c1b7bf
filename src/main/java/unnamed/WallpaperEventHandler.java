package unnamed;

import android.content.Context;

import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the answer of the wallpaper detail's HD download (HomeWallpaperDetailViewModel.events):
 * a downloaded original is saved to the gallery (saveOriginal asks for storage access first below
 * Android 11); a failure shows its message.
 */
public final class WallpaperEventHandler extends Lambda implements Function1 {
    public final HomeWallpaperDetailFragment fragment;
    public final Context context;
    public final int kind;

    public WallpaperEventHandler(HomeWallpaperDetailFragment fragment, Context context, int kind) {
        super(1);
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (result instanceof RipeValue) {
            HomeWallpaperDetailFragment.saveOriginal(fragment, context);
        } else if (result instanceof FailureResult) {
            ObjectUtils.showToast(context, Analytics.getErrorMessage(context, ((FailureResult) result).error));
        }
        return Unit.INSTANCE;
    }
}
