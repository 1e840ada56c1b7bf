package unnamed;

import com.dornenex.yanju.app.home.sticker.HomeStickerDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on a sticker of the detail grid makes it the current sticker (kept in SavedStateHandle). */
public final class StickerClickHandler extends Lambda implements Function1 {
    public final HomeStickerDetailViewModel viewModel;

    public StickerClickHandler(HomeStickerDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object item) {
        viewModel.currentStickerData.setValue((StickerImageItem) item);
        return Unit.INSTANCE;
    }
}
