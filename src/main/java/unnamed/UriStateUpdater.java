package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Upload-form state reducer (HomeUploadViewModel): drops one chosen image (the remove tap on an
 * image of the form, ClickListener kind 23, passes kind 24).
 */
public final class UriStateUpdater extends Lambda implements Function1 {
    public final int kind;
    public final Uri uri;

    public UriStateUpdater(int kind, Uri uri) {
        super(1);
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        ShowcaseState state = (ShowcaseState) obj;
        List images = new ArrayList(state.images);
        images.remove(uri);
        // Mask 14 keeps original, source and category.
        return ShowcaseState.copy$default(state, images, false, null, null, 14);
    }
}
