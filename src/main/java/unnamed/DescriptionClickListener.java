package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.teenager.TeenagerDescriptionFragment;

/**
 * Clicks on the teenager description screen. kind 0: back; kind 1: turn the mode off (the PIN is
 * asked first); kind 2: turn the mode on (a new PIN is set).
 */
public final class DescriptionClickListener implements View.OnClickListener {
    public final TeenagerDescriptionFragment fragment;
    public final int kind;

    public DescriptionClickListener(TeenagerDescriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                if (!FragmentKt.findNavController(fragment).popBackStack()) {
                    fragment.requireActivity().finish();
                }
                return;
            case 1:
                FragmentKt.findNavController(fragment).navigate(R.id.action_teenager_description_to_enter_password);
                return;
            default:
                FragmentKt.findNavController(fragment).navigate(R.id.action_teenager_description_to_set_password);
        }
    }
}
