package unnamed;

import android.content.Context;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerFragment;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * FastAdapter item click listener (view, adapter, item, position) -> consumed. Kind 2: the banner
 * of the sticker tab (first is the HomeStickerFragment, second its Context): a web link opens in
 * the app's web page, a numeric target opens that sticker pack.
 */
public final class FastAdapterClickListener extends Lambda implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FastAdapterClickListener(int kind, Object first, Object second) {
        super(4);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object view, Object adapter, Object item, Object position) {
        if (!(item instanceof FaceBannerItem)) {
            return Boolean.FALSE;
        }
        FaceBannerData banner = ((FaceBannerItem) item).banner;
        String target = banner.jumpContent;
        if (target == null || target.trim().isEmpty()) {
            return Boolean.FALSE;
        }
        target = target.trim();
        if (target.startsWith("http://") || target.startsWith("https://")) {
            Context context = (Context) second;
            context.startActivity(AppNavigator.urlIntent(context, target, true));
            return Boolean.TRUE;
        }
        long packId;
        try {
            packId = Long.parseLong(target);
        } catch (NumberFormatException e) {
            return Boolean.FALSE;
        }
        HomeStickerFragment fragment = (HomeStickerFragment) first;
        fragment.getNavController().navigate(R.id.action_sticker_to_detail,
                HomeStickerDetailFragment.createArguments(packId), NavOptionsDefaults.defaultNavOptions());
        return Boolean.TRUE;
    }
}
