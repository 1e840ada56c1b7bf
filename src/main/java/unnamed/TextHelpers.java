package unnamed;

import kotlin.text.StringsKt;

/**
 * Text checks of the analytics hooks.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
