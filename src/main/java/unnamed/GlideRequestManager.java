/*
 * Request manager that returns AppRequestBuilder from each as and load call and keeps its request
 * options as AppRequestOptions. as(Class) builds the builder directly with this manager's glide
 * instance and context. The other overrides cast whatever the base implementation returns, so they
 * depend on the base producing AppRequestBuilder instances and would throw ClassCastException
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class GlideRequestManager extends ImageRequestBuilder {
    public GlideRequestManager(com.bumptech.glide.a glide, LifecycleHandle lifecycle, RequestTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder as(Class cls) {
        return new AppRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder asGif() {
        return (AppRequestBuilder) super.asGif();
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override // unnamed.ImageRequestBuilder
    public final void setRequestOptions(RequestOptionsBase options) {
        // Options of any other class are applied onto fresh AppRequestOptions, so the stored
        // options always have the app's options type.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().apply(options);
        }
        synchronized (this) {
            // A locked copy is stored, so later changes to the caller's options object do not
            // reach this manager. The monitor keeps the replacement atomic for other code that
            // synchronizes on this manager.
            requestOptions = (RequestOptionsBase) ((RequestOptionsBase) options.copy()).lock();
        }
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder loadBitmap(Bitmap bitmap) {
        return (AppRequestBuilder) super.loadBitmap(bitmap);
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder loadUri(Uri uri) {
        return (AppRequestBuilder) super.loadUri(uri);
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder loadResourceId(Integer num) {
        return (AppRequestBuilder) super.loadResourceId(num);
    }

    @Override // unnamed.ImageRequestBuilder
    public final GlideRequestBuilder loadString(String str) {
        return (AppRequestBuilder) super.loadString(str);
    }
}
