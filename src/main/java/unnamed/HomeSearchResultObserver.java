package unnamed;

import android.view.View;
import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the search tab state for the result area: hidden while no tab is open
 * (SearchTabIdle), shown with the open tab's button and title selected otherwise.
 */
public final class HomeSearchResultObserver extends Lambda implements Function1 {
    public final FragmentHomeSearchBinding binding;

    public HomeSearchResultObserver(FragmentHomeSearchBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object state) {
        FragmentHomeSearchBinding binding = this.binding;
        int selected = tabIndex(state);
        int visibility = selected < 0 ? 8 : 0;
        binding.layoutResult.setVisibility(visibility);
        binding.scrollTabs.setVisibility(visibility);
        binding.listResult.setVisibility(visibility);
        if (selected < 0) {
            // No search yet: no tip, progress or error over the trending list.
            binding.textTip.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.progressIndicator.hide();
        }
        for (int index = 0; index < 5; index++) {
            binding.tabView(index).setSelected(index == selected);
            binding.tabText(index).setSelected(index == selected);
        }
        return Unit.INSTANCE;
    }

    /** The view model's index of the tab the state shows, or -1 for no tab. */
    public static int tabIndex(Object state) {
        if (state instanceof SearchTabDiscover) {
            return 0;
        }
        if (state instanceof SearchTabAvatars) {
            return 1;
        }
        if (state instanceof SearchTabStickers) {
            return 2;
        }
        if (state instanceof SearchTabBackgrounds) {
            return 3;
        }
        if (state instanceof SearchTabWallpapers) {
            return 4;
        }
        return -1;
    }
}
