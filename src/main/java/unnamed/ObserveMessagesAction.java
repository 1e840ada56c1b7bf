/*
 * Rebinds the received-messages list each time a new PaginationEntity arrives. It ends the
 * previous observation, installs a fresh MessagesAdapter built from the entity's load, and
 * observes the entity into that adapter. The observation handle lives in the shared holder between
 * calls.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.dornenex.yanju.app.profile.ReceivedMessagesFragment;
import com.dornenex.yanju.app.profile.databinding.FragmentReceivedMessagesBinding;

import kotlin.jvm.functions.Function1;

public final class ObserveMessagesAction extends Lambda implements Function1 {

    /**
     * Shared across calls; value holds the current PaginationObservers handle, or null before the
     * first emission.
     */
    public final SerializableHolder holder;
    public final FragmentReceivedMessagesBinding binding;
    public final ReceivedMessagesFragment fragment;

    public ObserveMessagesAction(
            SerializableHolder serializableHolder,
            FragmentReceivedMessagesBinding fragmentReceivedMessagesBinding,
            ReceivedMessagesFragment receivedMessagesFragment) {
        super(1);
        this.holder = serializableHolder;
        this.binding = fragmentReceivedMessagesBinding;
        this.fragment = receivedMessagesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PaginationEntity paginationData = (PaginationEntity) obj;
        SerializableHolder serializableHolder = this.holder;
        PaginationObservers subscription = (PaginationObservers) serializableHolder.value;
        // On the first call the holder is empty and nothing is disposed. Later calls dispose the
        // previous handle and clear it before the new adapter is set.
        if (subscription != null) {
            subscription.dispose();
            serializableHolder.value = null;
        }
        MessagesAdapter messagesAdapter = new MessagesAdapter(paginationData.load);
        this.binding.recyclerView.setAdapter(messagesAdapter);
        // The observation is tied to the fragment's view lifecycle. The handle is stored so that
        // the next emission can dispose it.
        // The page has no footer, so load states are not shown.
        serializableHolder.value = paginationData.observe(
                this.fragment.getViewLifecycleOwner(),
                new MessagesObserver(messagesAdapter),
                loadState -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
