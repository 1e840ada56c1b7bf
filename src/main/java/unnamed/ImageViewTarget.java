/*
 * Glide Target for an ImageView that only handles sizing and its request; the resource,
 * placeholder and lifecycle callbacks do nothing. getSize answers at once when the SizeDeterminer
 * reports a usable width and height. Otherwise it queues the callback and attaches one pre-draw
 * listener to the view. onLoadCleared detaches that listener and drops the queued callbacks. The
 * request is stored and read as a tag on the view under a fixed id, so it stays with the view
 * rather than with this object.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import unnamed.SizeDeterminer.PreDrawListener;

public final class ImageViewTarget implements Target {
    public final View view;
    public final SizeDeterminer sizeDeterminer;

    @Override
    public final void getSize(SizeReadyCallback callback) {
        SizeDeterminer determiner = this.sizeDeterminer;
        int width = determiner.getWidth();
        int height = determiner.getHeight();
        // Integer.MIN_VALUE counts as a valid size as well
        boolean sizeValid = ((width <= 0 && width != Integer.MIN_VALUE) ? 0 : 1) != 0
                && ((height <= 0 && height != Integer.MIN_VALUE) ? 0 : 1) != 0
                ? true
                : false;

        // For example, 0 by 300 defers, while 120 by 300 calls onSizeReady immediately.
        if (sizeValid) {
            callback.onSizeReady(width, height);
        } else {
            ArrayList callbacks = determiner.callbacks;
            // The contains check keeps a callback that asks twice from being queued twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }

            // At most one listener is attached however many callbacks wait. A non-null field means
            // one is already registered.
            if (determiner.preDrawListener == null) {
                ViewTreeObserver observer = determiner.view.getViewTreeObserver();
                PreDrawListener listener = new PreDrawListener(determiner);
                determiner.preDrawListener = listener;
                observer.addOnPreDrawListener(listener);
            }
        }
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
        this.sizeDeterminer.callbacks.remove(callback);
    }

    @Override
    public final Request getRequest() {
        // the request is kept as a view tag
        Object tag = this.view.getTag(2131231347);
        Request request;
        if (tag != null) {
            // Any other object stored under this id throws instead of being returned as a request.
            if (!(tag instanceof Request)) {
                throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
            }
            request = (Request) tag;
        } else {
            request = null;
        }
        return request;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        SizeDeterminer determiner = this.sizeDeterminer;
        ViewTreeObserver observer = determiner.view.getViewTreeObserver();
        // Removing a listener from a dead ViewTreeObserver throws, so that step is skipped. The
        // field and the callbacks are cleared either way.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(determiner.preDrawListener);
        }
        determiner.preDrawListener = null;
        determiner.callbacks.clear();
    }

    public ImageViewTarget(ImageView imageView) {
        CloseUtils.checkNotNull(imageView);
        this.view = imageView;
        this.sizeDeterminer = new SizeDeterminer(imageView);
    }

    @Override
    public final void setRequest(Request request) {
        this.view.setTag(2131231347, request);
    }

    public final String describe() {
        return "Target for: " + this.view;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final String toString() {
        return this.describe();
    }
}
