package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads one field of the upload form's ShowcaseState (for Transformations.map in
 * HomeUploadViewModel): kind 0 the picked images, 1 the "original" flag, 2 the source text,
 * 3 the chosen category.
 */
public final class ShowcaseStateField implements Function1 {
    public final int kind;

    public ShowcaseStateField(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ShowcaseState state = (ShowcaseState) value;
        switch (kind) {
            case 0:
                return state.images;
            case 1:
                return state.original;
            case 2:
                return state.source;
            default:
                return state.category;
        }
    }
}
