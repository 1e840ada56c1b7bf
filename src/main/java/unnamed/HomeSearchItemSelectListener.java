package unnamed;

import android.view.View;

import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

/**
 * Click in the trending list (view, adapter, item, position): a trending keyword is put into the
 * search field and searched in the discover tab, and the keyboard is hidden. Other rows (the
 * header) are not handled.
 */
public final class HomeSearchItemSelectListener extends Lambda implements Function4 {
    public final HomeSearchFragment fragment;
    public final FragmentHomeSearchBinding binding;

    public HomeSearchItemSelectListener(HomeSearchFragment fragment, FragmentHomeSearchBinding binding) {
        super(4);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object view, Object adapter, Object item, Object position) {
        if (!(item instanceof HomeSearchTrendingItem)) {
            return Boolean.FALSE;
        }
        String keyword = ((HomeSearchTrendingItem) item).data.keyword;
        // The field's watcher puts the keyword into the view model's query before the tab opens.
        this.binding.editKeyword.setText(keyword);
        this.binding.editKeyword.setSelection(this.binding.editKeyword.length());
        this.fragment.getViewModel().query.setValue(HomeSearchFragment.getKeyword(this.binding));
        this.fragment.getViewModel().selectTab(0);
        HomeSearchFragment.hideKeyboard(this.fragment, this.binding);
        return Boolean.TRUE;
    }
}
