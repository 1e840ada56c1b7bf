package unnamed;

import android.view.View;

import com.dornenex.yanju.app.beautification.UserWidgetsFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentUserWidgetsBinding;

/**
 * Size tabs of the saved-widgets list (binding.create / clear / cancel, index 0, 1, 2): a tap
 * shows the widgets of that size, 1 small, 2 medium, 3 large. The tab highlight follows the
 * view model's distinctSize (BindingStateObserver).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final FragmentUserWidgetsBinding binding;
    public final UserWidgetsFragment fragment;
    public final int index;

    public BindingClickListener(FragmentUserWidgetsBinding binding, UserWidgetsFragment fragment, int index) {
        this.binding = binding;
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().sizeLiveData.setValue(Integer.valueOf(index + 1));
    }
}
