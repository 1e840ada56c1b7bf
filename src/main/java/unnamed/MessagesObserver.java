/*
 * A Function1 observer that casts each emitted value to a list of ReceivedMessageEntity and
 * submits it to the adapter. It returns Unit as the Kotlin lambda contract requires.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each emitted page list of received messages to the adapter.
 */
public final class MessagesObserver extends Lambda implements Function1 {
    public final MessagesAdapter adapter;

    public MessagesObserver(MessagesAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object list) {
        adapter.submitList((List<ReceivedMessageEntity>) list);
        return Unit.INSTANCE;
    }
}
