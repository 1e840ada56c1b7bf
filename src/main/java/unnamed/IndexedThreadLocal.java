package unnamed;

import java.util.Random;

/**
 * A thread-local value whose per-thread initial value depends on kind. Kind 4: a java.util.Random
 * for each thread.
 */
public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 4:
                return new Random();
            default:
                throw new IllegalStateException("No initial value for kind " + kind);
        }
    }
}
