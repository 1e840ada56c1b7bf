package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.app.profile.ReceivedMessagesFragment;

/**
 * Clicks of the received-messages page: 0 back, 1 the likes tab (tab 0), 2 the favourites tab
 * (tab 1). The tab is kept in the view model's saved state under "tab".
 */
public final class ReceivedMessagesClickListener implements View.OnClickListener {
    public final ReceivedMessagesFragment fragment;
    public final int action;

    public ReceivedMessagesClickListener(ReceivedMessagesFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentKt.findNavController(fragment).popBackStack();
                return;
            case 1:
                fragment.getViewModel().savedStateHandle.set("tab", 0);
                return;
            default:
                fragment.getViewModel().savedStateHandle.set("tab", 1);
        }
    }
}
