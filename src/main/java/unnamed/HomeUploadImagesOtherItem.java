/*
 * List item that shows one image Uri. createBinding inflates the row and checks its single
 * required image view, and bind loads the Uri into that view through Glide with the shared default
 * options. Identity follows the Uri: itemId starts as its hash, and equals and hashCode compare
 * only the Uri, so two items with equal Uris count as the same content.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.home.databinding.ListItemHomeUploadImagesOtherBinding;

import java.util.List;

public final class HomeUploadImagesOtherItem extends UploadImageItem {

  /**
   * Starts as uri.hashCode(), but setItemId can overwrite it; equals ignores it.
   */
  public long itemId;
  public final Uri uri;

  @Override
  public final void bind(ViewBinding binding, List list) {
    ListItemHomeUploadImagesOtherBinding listItemHomeUploadImagesOtherBinding = (ListItemHomeUploadImagesOtherBinding) binding;
    ShapeableImageView shapeableImageView = listItemHomeUploadImagesOtherBinding.imageView;
    com.bumptech.glide.Glide.with(shapeableImageView).load(this.uri).apply(GlideOptions.defaultOptions()).into(shapeableImageView);
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false: the parent only supplies layout parameters, and attaching the
    // returned root is left to the caller.
    View inflate = layoutInflater.inflate(2131427751, viewGroup, false);

    int i = 2131231384;
    ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(inflate, 2131231384);
    // A missing child ends inflation with a NullPointerException naming the looked-up resource, so
    // a layout mismatch shows at first inflation rather than in bind.
    if (shapeableImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    } else {
      return new ListItemHomeUploadImagesOtherBinding((ConstraintLayout) inflate, shapeableImageView);
    }
  }

  @Override
  public final long getItemId() {
    return this.itemId;
  }

  @Override
  public final int getType() {
    // Returns the same value that createBinding passes to inflate; changing one without the other
    // breaks that match.
    return 2131427751;
  }

  @Override
  public final void setItemId(long l) {
    this.itemId = l;
  }

  public HomeUploadImagesOtherItem(Uri uri) {
    this.uri = uri;
    this.itemId = (long) uri.hashCode();
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else {
      if (object instanceof HomeUploadImagesOtherItem) {
        if (!ObjectUtils.areEqual(this.uri, ((HomeUploadImagesOtherItem) object).uri)) {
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
  public final Uri getUri() {
    return this.uri;
  }

  @Override
  public final int hashCode() {
    return this.uri.hashCode();
  }

  @Override
  public final String toString() {
    return "HomeUploadImagesOtherItem(uri=" + this.uri + ")";
  }
}
