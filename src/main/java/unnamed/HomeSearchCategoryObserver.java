package unnamed;

import android.view.View;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.data.datas.HomeSearchTrendingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the search tab state for the trending list shown before a search. While no tab is
 * open (SearchTabIdle) the list is shown and fed from the idle state's trending keywords: the
 * header goes into headerAdapter (the list's first adapter) and one row per keyword into
 * keywordAdapter. Once a result tab opens, the list is hidden. A failed load leaves the list
 * empty.
 */
public final class HomeSearchCategoryObserver extends Lambda implements Function1 {
    public final RecyclerView list;
    public final HomeSearchFragment fragment;
    public final HomeWallpaperCategoryItemHolder keywordAdapter;
    public final HomeWallpaperCategoryItemHolder headerAdapter;
    public final int kind;
    /** The trending LiveData observed now and its observer, dropped when the state changes. */
    public LiveData observed;
    public Observer observer;

    public HomeSearchCategoryObserver(RecyclerView list, HomeSearchFragment fragment,
            HomeWallpaperCategoryItemHolder keywordAdapter, HomeWallpaperCategoryItemHolder headerAdapter, int kind) {
        super(1);
        this.list = list;
        this.fragment = fragment;
        this.keywordAdapter = keywordAdapter;
        this.headerAdapter = headerAdapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (this.observed != null) {
            this.observed.removeObserver(this.observer);
            this.observed = null;
            this.observer = null;
        }
        if (state instanceof SearchTabIdle) {
            this.list.setVisibility(View.VISIBLE);
            LiveData trending = ((SearchTabIdle) state).trending;
            Observer observer = new Observer() {
                @Override
                public void onChanged(Object value) {
                    showTrending((List) value);
                }
            };
            this.observed = trending;
            this.observer = observer;
            trending.observe(this.fragment.getViewLifecycleOwner(), observer);
        } else {
            this.list.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public final void showTrending(List<HomeSearchTrendingData> keywords) {
        if (!keywords.isEmpty()) {
            ArrayList items = new ArrayList(keywords.size());
            for (HomeSearchTrendingData keyword : keywords) {
                items.add(new HomeSearchTrendingItem(keyword));
            }
            this.headerAdapter.setNewList(Collections.singletonList(new HomeSearchTrendingTitleItem()), false);
            this.keywordAdapter.setNewList(items, false);
        } else {
            this.headerAdapter.setNewList(Collections.emptyList(), false);
            this.keywordAdapter.setNewList(Collections.emptyList(), false);
        }
    }
}
