/*
 * Defers one of two jobs to a Callable, chosen by kind: kind 0 runs IdGenerator.b on the source,
 * and any other kind treats the source as a DrawableContext and wraps it in a new LoadResult.
 */
package unnamed;

import androidx.work.impl.utils.IdGenerator;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object source;

    public CallableTask(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return IdGenerator.b((IdGenerator) this.source);
            default:
                DrawableContext drawableContext = (DrawableContext) this.source;
                HashMap hashMap = DrawableContextLoader.cache;
                return new LoadResult(drawableContext);
        }
    }
}
