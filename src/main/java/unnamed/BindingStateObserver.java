package unnamed;

import com.dornenex.yanju.app.beautification.databinding.FragmentUserWidgetsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Highlights the size tab of the saved-widgets list that matches the shown size (1 small on
 * binding.create, 2 medium on clear, 3 large on cancel); BindingClickListener changes the size.
 */
public final class BindingStateObserver extends Lambda implements Function1 {
    public final FragmentUserWidgetsBinding binding;

    public BindingStateObserver(FragmentUserWidgetsBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        int size = value == null ? 1 : ((Integer) value).intValue();
        binding.create.setSelected(size == 1);
        binding.clear.setSelected(size == 2);
        binding.cancel.setSelected(size == 3);
        return Unit.INSTANCE;
    }
}
