package unnamed;

import com.dornenex.yanju.app.home.databinding.FragmentHomeStickerDetailBinding;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after each page list of the sticker detail grid is shown. While no sticker is current yet
 * (a fresh screen, not one restored from SavedStateHandle), the sticker at targetPosition (the
 * last one when the list is shorter) becomes current and the grid scrolls to it.
 */
public final class PagingObserver extends Lambda implements Function1 {
    public final HomeStickerDetailFragment fragment;
    public final int targetPosition;
    public final FragmentHomeStickerDetailBinding binding;

    public PagingObserver(HomeStickerDetailFragment fragment, int targetPosition, FragmentHomeStickerDetailBinding binding) {
        super(1);
        this.fragment = fragment;
        this.targetPosition = targetPosition;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object items) {
        List list = (List) items;
        if (list == null || list.isEmpty() || fragment.getViewModel().currentStickerData.getValue() != null) {
            return Unit.INSTANCE;
        }
        int position = Math.max(0, Math.min(targetPosition, list.size() - 1));
        fragment.getViewModel().currentStickerData.setValue(list.get(position));
        binding.stickerImagesList.scrollToPosition(position);
        return Unit.INSTANCE;
    }
}
