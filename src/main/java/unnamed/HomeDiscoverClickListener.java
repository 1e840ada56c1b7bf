package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.discover.HomeDiscoverAdapter$ViewHolder;

/**
 * Click listener of a discover post's buttons. type selects the button: 0 the "more" button
 * (action sheet), 1 download, 2 like and anything else favourite. The post is looked up from the
 * holder's position at click time; a null post skips the callback.
 */
public final class HomeDiscoverClickListener implements View.OnClickListener {
    public final int type;
    public final HomeDiscoverListAdapter adapter;
    public final HomeDiscoverAdapter$ViewHolder holder;

    public HomeDiscoverClickListener(HomeDiscoverListAdapter adapter, HomeDiscoverAdapter$ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        HomeDiscoverListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        DiscoverItem item = (DiscoverItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The adapter keeps its callbacks in constructor order (item, like, favourite, more,
        // download); its field names onDownloadClick / onTitleClick / onMoreClick stand for the
        // favourite, more and download callbacks.
        switch (this.type) {
            case 0:
                adapter.onTitleClick.invoke(item);
                break;
            case 1:
                adapter.onMoreClick.invoke(item);
                break;
            case 2:
                // Remembered so that the rebind plays the like animation for this post once.
                adapter.selectedId = item.id;
                // The callback gets the requested state, the inverse of the current one.
                adapter.onLikeClick.invoke(item, !item.liked);
                break;
            default:
                adapter.onDownloadClick.invoke(item, !item.collected);
                break;
        }
    }
}
