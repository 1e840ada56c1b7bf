package unnamed;

import android.content.Context;
import android.view.View;

import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailViewModel;

/**
 * The action icons of the sticker detail screen, on the current sticker. Kind 0 saves it to the
 * gallery; kinds 1 and 2 download it and share it (StickerDetailCallback mode 1: WeChat, GIFs
 * through the WeChat app; mode 0: QQ). Nothing happens while no sticker is current.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final HomeStickerDetailFragment fragment;
    public final Context context;
    public final int kind;

    public ViewClickListener(HomeStickerDetailFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HomeStickerDetailViewModel viewModel = fragment.getViewModel();
        StickerImageItem item = (StickerImageItem) viewModel.currentSticker.getValue();
        if (item == null) {
            return;
        }
        // One result observer at a time: an earlier action's observer would take this result.
        viewModel.stickers.removeObservers(fragment.getViewLifecycleOwner());
        if (kind == 0) {
            HomeStickerDetailFragment.onLowResolutionSaved(fragment, item, context);
            return;
        }
        viewModel.search(item.url);
        viewModel.stickers.observe(fragment.getViewLifecycleOwner(),
                new FunctionObserver(18, new StickerDetailCallback(fragment, context, kind == 1 ? 1 : 0)));
    }
}
