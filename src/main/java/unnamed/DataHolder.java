package unnamed;

/**
 * Marker for the in-memory data a LocalDataFetcher serves (MultiModeCodec kinds 4, a ByteBuffer,
 * and 5, an InputStream); it declares no members.
 */
public interface DataHolder {
}
