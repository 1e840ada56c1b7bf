package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Upload-form state reducer (HomeUploadViewModel): the text typed in the form's name field
 * (SearchUploadTextWatcher) becomes the state's source; null clears it.
 */
public final class UploadStateReducer extends Lambda implements Function1 {
    public final String name;
    public final int kind;

    public UploadStateReducer(String name, int kind) {
        super(1);
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mask 11 keeps images, original and category.
        return ShowcaseState.copy$default((ShowcaseState) obj, null, false, name, null, 11);
    }
}
