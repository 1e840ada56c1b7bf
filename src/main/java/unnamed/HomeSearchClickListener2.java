/*
 * One listener class serves four buttons of a search result row, picked by type. Each click
 * resolves the holder's current adapter position, looks up the item and forwards it to the
 * matching adapter callback. The play and collect buttons also pass a toggled flag, and play
 * records the item's id in the adapter first.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.search.HomeSearchDiscoverAdapter;

public final class HomeSearchClickListener2 implements View.OnClickListener {
	/**
	 * 0 for avatar, 1 for filter, 2 for play, any other value for collect.
	 */
	public final int type;
	public final HomeSearchDiscoverAdapter adapter;
	public final HomeSearchDiscoverAdapter.ViewHolder holder;

	public HomeSearchClickListener2(final HomeSearchDiscoverAdapter adapter, final HomeSearchDiscoverAdapter.ViewHolder holder, final int n) {
		this.type = n;
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		HomeSearchDiscoverAdapter adapter = this.adapter;
		RecyclerView.ViewHolder holder = this.holder;
		int position = holder.getBindingAdapterPosition();
		// Clicks are skipped while the holder has no adapter position, for example during removal,
		// so getItem is never asked for -1.
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		switch (type) {
			case 0: {
				DiscoverItem item = (DiscoverItem) adapter.getItem(position);
				if (item != null) {
					adapter.onAvatarClick.invoke(item);
				}
				break;
			}
			case 1: {
				DiscoverItem item = (DiscoverItem) adapter.getItem(position);
				if (item != null) {
					adapter.onFilterClick.invoke(item);
				}
				break;
			}
			case 2: {
				DiscoverItem item = (DiscoverItem) adapter.getItem(position);
				if (item != null) {
					adapter.lastId = item.id;
					// Sends the negation of item.liked as the new state; the item itself is not
					// changed here.
					Boolean playing = !item.liked;
					adapter.onPlayClick.invoke(item, playing);
				}
				break;
			}
			default: {
				DiscoverItem item = (DiscoverItem) adapter.getItem(position);
				if (item != null) {
					// Same toggle for collected: an item already collected sends false.
					Boolean collected = !item.collected;
					adapter.onCollectClick.invoke(item, collected);
				}
			}
		}

	}
}
