package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer of a fragment's view-model owner lazy: asks the owner producer once and hands its
 * result on as the ViewModelStoreOwner (the store, extras and factory providers all read it).
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Function0 ownerProducer;

    public LazyInitializer(int kind, Function0 ownerProducer) {
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
