/*
 * RecyclerView adapter for avatar categories, built on PaginationListAdapter. Each row shows the
 * category's preview image, loaded with Glide and center-cropped, and the category's name. A click
 * on a row goes to a ClickDispatcher2 that receives this adapter and the row's holder. The
 * Function0 load source goes to the base class, along with a fixed 6 and a
 * HomeAvatarCategoryAdapter$1 instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryAdapter$1;
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeAvatarCategoryAdapter extends PaginationListAdapter {
    /**
     * Holds the DispatchingLambda2 given to the constructor; the per-row ClickDispatcher2 receives
     * this adapter, so it can reach this field.
     */
    public final Function1 onCategoryClick;

    public HomeAvatarCategoryAdapter(Function0 function0, DispatchingLambda2 dispatchingLambda2) {
        super(6, function0, new HomeAvatarCategoryAdapter$1());
        this.onCategoryClick = dispatchingLambda2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        HomeAvatarCategoryAdapter$ViewHolder homeAvatarCategoryAdapter$ViewHolder = new HomeAvatarCategoryAdapter$ViewHolder(ListItemHomeAvatarCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        // The listener is attached once, when the holder is created, and is given the holder
        // rather than a position, so rebinding a recycled holder does not replace the listener.
        homeAvatarCategoryAdapter$ViewHolder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(8, this, homeAvatarCategoryAdapter$ViewHolder));
        return homeAvatarCategoryAdapter$ViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeAvatarCategoryAdapter$ViewHolder homeAvatarCategoryAdapter$ViewHolder = (HomeAvatarCategoryAdapter$ViewHolder) viewHolder;
        // getItem can yield null. The null checks below then pass a null model to Glide and set
        // null title text, instead of throwing.
        HomeAvatarCategory categoryItem = (HomeAvatarCategory) getItem(i);
        ListItemHomeAvatarCategoryBinding listItemHomeAvatarCategoryBinding = homeAvatarCategoryAdapter$ViewHolder.binding;
        com.bumptech.glide.Glide.with(listItemHomeAvatarCategoryBinding.avatarImage).load(categoryItem != null ? categoryItem.previewImageUrl : null).apply(GlideOptions.centerCrop()).into(listItemHomeAvatarCategoryBinding.avatarImage);
        listItemHomeAvatarCategoryBinding.titleView.setText(categoryItem != null ? categoryItem.name : null);
    }
}
