package unnamed;

/**
 * The source a MultiModeCodec of kind 15 is built on (kept as its payload).
 */
public interface CodecSource {
}
