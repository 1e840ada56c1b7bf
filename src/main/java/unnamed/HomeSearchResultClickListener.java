package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Click on a search result cell (item, position): opens the detail pager of the tab on the
 * clicked position. The pager gets the results loaded so far and the keyword, so it can page
 * further search results itself. kind is the view model's tab index: 1 avatars, 2 stickers,
 * 3 backgrounds, 4 wallpapers. adapterHolder holds the result adapter shown now.
 */
public class HomeSearchResultClickListener extends Lambda implements Function2 {
    public final HomeSearchFragment fragment;
    public final SerializableHolder adapterHolder;
    public final int kind;

    public HomeSearchResultClickListener(HomeSearchFragment fragment, SerializableHolder adapterHolder, int kind) {
        super(2);
        this.fragment = fragment;
        this.adapterHolder = adapterHolder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        int target = ((Number) position).intValue();
        String keyword = (String) this.fragment.getViewModel().query.getValue();
        ListAdapter adapter = (ListAdapter) this.adapterHolder.value;
        List items = adapter != null ? adapter.getCurrentList() : java.util.Collections.emptyList();
        NavController navController = FragmentKt.findNavController(this.fragment);
        int actionId;
        Bundle arguments;
        switch (this.kind) {
            case 1:
                actionId = R.id.action_homeAvatarDetailFragment;
                arguments = WidgetSize.buildAvatarArguments(items, 0L, keyword, target, 0);
                break;
            case 2:
                actionId = R.id.action_homeStickerDetailFragment;
                arguments = WidgetSize.buildStickerArguments(0L, keyword, target, 0);
                break;
            case 3:
                actionId = R.id.action_homeBackgroundDetailFragment;
                arguments = WidgetSize.buildBackgroundArguments(items, 0L, keyword, target, 0);
                break;
            default:
                actionId = R.id.action_homeWallpaperDetailFragment;
                arguments = WidgetSize.buildWallpaperArguments(items, 0L, keyword, target, 0);
                break;
        }
        navController.navigate(actionId, arguments, NavOptionsDefaults.defaultNavOptions());
        return Unit.INSTANCE;
    }
}
