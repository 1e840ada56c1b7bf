/*
 * Binds each received like or favourite to a row that shows the sender's avatar and name, the kind
 * of message, its time and the cover of the post. The superclass gets the load callback so that it
 * can ask for the next page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.profile.ReceivedMessagesAdapter$1;
import com.dornenex.yanju.app.profile.ReceivedMessagesAdapter$ViewHolder;
import com.dornenex.yanju.app.profile.databinding.ListItemReceivedMessagesBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

/**
 * The received likes / favourites list. Nearing the end of the list asks for the next page
 * through load.
 */
public final class MessagesAdapter extends PaginationListAdapter<ReceivedMessageEntity, ReceivedMessagesAdapter$ViewHolder> {
    /**
     * This is the same pattern receivedMessageOf parses, so the label shows the stored text.
     * DateTimeFormatter is immutable, so one static instance serves every bind.
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public MessagesAdapter(Function0 load) {
        super(5, load, new ReceivedMessagesAdapter$1());
    }

    @Override
    public ReceivedMessagesAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReceivedMessagesAdapter$ViewHolder(
                ListItemReceivedMessagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ReceivedMessagesAdapter$ViewHolder holder, int position) {
        ReceivedMessageEntity message = getItem(position);
        // A null item leaves the row as it was; nothing is loaded into it.
        if (message == null) {
            return;
        }
        ListItemReceivedMessagesBinding binding = holder.binding;
        // Glide ties the request to the view, and into() replaces any earlier load on a recycled
        // row.
        Glide.with(binding.imageAvatar).load(message.userAvatarImageUrl).apply(GlideOptions.avatarOptions())
                .into(binding.imageAvatar);
        binding.textName.setText(message.username);
        // type 0 is a like, 1 a favourite (MessageRepository.TYPE_LIKED / TYPE_COLLECTED).
        binding.textContent.setText(message.type == MessageRepository.TYPE_LIKED
                ? R.string.received_messages_liked : R.string.received_messages_collected);
        // A null time sets empty text, so a recycled row does not keep the previous message's
        // date.
        binding.textDateLabel.setText(message.time != null ? TIME_FORMAT.format(message.time) : null);
        Glide.with(binding.imageCover).load(message.targetImageUrl).apply(GlideOptions.defaultOptions())
                .into(binding.imageCover);
    }
}
