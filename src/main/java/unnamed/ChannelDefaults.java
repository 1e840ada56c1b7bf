package unnamed;

/**
 * DEFAULT_BUFFER is 64 unless the named system property supplies a value.
 */
public final class ChannelDefaults {
public static final ChannelDefaults INSTANCE = new ChannelDefaults();
// Buffer capacity of buffered channels, overridable by system property
public static final int DEFAULT_BUFFER = (int)ObjectUtils.systemInt("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 0x7FFFFFFE);
}
