package unnamed;

/**
 * The configuration a MultiModeCodec of kind 16 is built from; the codec keeps nothing of it.
 */
public interface CodecConfig {
}
