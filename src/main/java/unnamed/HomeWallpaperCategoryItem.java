/*
 * List item for one WallpaperItem. createBinding inflates a FrameLayout row and checks its single
 * image view, and bind loads entity.image into it through Glide with the shared default options.
 * itemId starts as the entity's id, while equals and hashCode defer entirely to the entity, so two
 * items are equal exactly when their entities are.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperCategoryItemBinding;

import java.util.List;

public final class HomeWallpaperCategoryItem extends BaseBindingItem {

  public final WallpaperItem entity;
  /**
   * Initialised from entity.id and replaceable through setItemId; it plays no part in equals.
   */
  public long itemId;

  @Override
  public final void bind(ViewBinding binding, List list) {
    ListItemHomeWallpaperCategoryItemBinding listItemHomeWallpaperCategoryItemBinding = (ListItemHomeWallpaperCategoryItemBinding) binding;
    ShapeableImageView shapeableImageView = listItemHomeWallpaperCategoryItemBinding.image;
    com.bumptech.glide.Glide.with(shapeableImageView).load(this.entity.image).apply(GlideOptions.defaultOptions()).into(shapeableImageView);
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // The parent is given only for layout parameters; attachToRoot false leaves attaching to the
    // caller.
    View inflate = layoutInflater.inflate(2131427756, viewGroup, false);

    int i = 2131231384;
    ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(inflate, 2131231384);
    // Fails at inflation, naming the missing view's resource, instead of failing later at bind
    // time.
    if (shapeableImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    } else {
      // The cast requires the inflated layout's root to be a FrameLayout.
      return new ListItemHomeWallpaperCategoryItemBinding((FrameLayout) inflate, shapeableImageView);
    }
  }

  @Override
  public final long getItemId() {
    return this.itemId;
  }

  @Override
  public final int getType() {
    // Same value as inflated in createBinding; both must change together.
    return 2131427756;
  }

  @Override
  public final void setItemId(long l) {
    this.itemId = l;
  }

  public HomeWallpaperCategoryItem(WallpaperItem entity) {
    this.entity = entity;
    this.itemId = entity.id;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (object instanceof HomeWallpaperCategoryItem) {
        if (!ObjectUtils.areEqual(this.entity, ((HomeWallpaperCategoryItem) object).entity)) {
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.entity.hashCode();
  }

  @Override
  public final String toString() {
    return "HomeWallpaperCategoryItem(entity=" + this.entity + ")";
  }
}
