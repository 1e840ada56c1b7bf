package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dornenex.yanju.app.beautification.picture.WidgetPictureFragment;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the picture editor's state, by kind: 0 the chosen images changed (the shown index is
 * kept inside the list, then the preview is redrawn), 1 the shown index changed (the preview is
 * redrawn).
 */
public final class PictureFunction implements Function1<Object, Object> {
    public final WidgetPictureFragment fragment;
    public final int kind;

    public PictureFunction(WidgetPictureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            List images = (List) value;
            int size = images == null ? 0 : images.size();
            WidgetPictureViewModel viewModel = fragment.getViewModel();
            MutableLiveData index = viewModel.index;
            Integer current = (Integer) index.getValue();
            int shown = current == null ? -1 : current.intValue();
            // With no images nothing is shown (-1); otherwise the index is moved into 0..size-1,
            // so removing pictures never leaves it pointing past the end.
            int fixed = size == 0 ? -1 : Math.max(0, Math.min(shown, size - 1));
            if (fixed != shown) {
                index.setValue(Integer.valueOf(fixed));
            }
        }
        fragment.invokeCallback();
        return Unit.INSTANCE;
    }
}
