package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Upload-form state reducer (HomeUploadViewModel) for the chosen images. kind 0: images picked in
 * the picker are added after the ones already chosen; kind 1: the list edited on the images screen
 * replaces them. A Uri is kept once, and at most MAX_IMAGES are kept.
 */
public final class UploadRequest extends Lambda implements Function1 {
    /** The upload form takes at most nine images (UploadClickHandler asks the picker for the rest). */
    public static final int MAX_IMAGES = 9;

    public final List uris;
    public final int kind;

    public UploadRequest(List uris, int kind) {
        super(1);
        this.uris = uris;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ShowcaseState state = (ShowcaseState) obj;
        LinkedHashSet<Uri> images = new LinkedHashSet<>();
        if (kind == 0) {
            for (Object uri : state.images) {
                images.add((Uri) uri);
            }
        }
        for (Object uri : uris) {
            images.add((Uri) uri);
        }
        List<Uri> kept = new ArrayList<>(images);
        if (kept.size() > MAX_IMAGES) {
            kept = new ArrayList<>(kept.subList(0, MAX_IMAGES));
        }
        // Mask 14 keeps original, source and category.
        return ShowcaseState.copy$default(state, kept, false, null, null, 14);
    }
}
