/*
 * Joins both endpoint interfaces and shares ChannelDefaults.INSTANCE as DEFAULTS.
 */
package unnamed;

public interface StickerEditorContract extends ChannelEndpoint, ReceiveEndpoint {
    ChannelDefaults DEFAULTS = ChannelDefaults.INSTANCE;
}
