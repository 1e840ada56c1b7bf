package unnamed;

import androidx.lifecycle.Observer;

import com.dornenex.yanju.app.home.search.HomeSearchDiscoverAdapter;

/**
 * Kind 0: follows the pro state (ProStateEntity, null while unknown) on the my-content list. The
 * download buttons show the pro badge only for a known non-pro state; bound rows are refreshed with the badge payload
 * (SharedAdapter.LOCALE_HELPER) so their images are not reloaded.
 */
public final class AdapterObserver implements Observer {
    public final HomeSearchDiscoverAdapter adapter;
    public final int kind;

    public AdapterObserver(HomeSearchDiscoverAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        HomeSearchDiscoverAdapter adapter = this.adapter;
        ProStateEntity state = (ProStateEntity) value;
        Boolean isPro = state != null ? Boolean.valueOf(state.isPro) : null;
        if (ObjectUtils.areEqual(adapter.indicatorVisible, isPro)) {
            return;
        }
        adapter.indicatorVisible = isPro;
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), SharedAdapter.LOCALE_HELPER);
    }
}
