/*
 * Consumer of strings that forwards each value to one of two IntentSanitizer static methods: kind
 * 0 uses b, any other kind uses a.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object str) {
        switch (this.kind) {
            case 0:
                IntentSanitizer.b((String) str);
                return;
            default:
                IntentSanitizer.a((String) str);
                return;
        }
    }
}
