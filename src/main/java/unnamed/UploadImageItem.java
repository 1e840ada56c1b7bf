package unnamed;

import android.net.Uri;

import androidx.viewbinding.ViewBinding;

/**
 * An image page of the upload images pager (HomeUploadImagesFragment): one picked image, shown
 * for wallpapers by HomeUploadImagesItem and for other content by HomeUploadImagesOtherItem.
 */
public abstract class UploadImageItem extends BindingItem<ViewBinding> {

    /** The picked image. */
    public abstract Uri getUri();
}
