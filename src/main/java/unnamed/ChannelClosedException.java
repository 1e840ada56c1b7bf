/*
 * Exception with a fixed message, thrown for use of a closed channel.
 */
package unnamed;

public final class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException() {
        super("Channel was closed");
    }
}
