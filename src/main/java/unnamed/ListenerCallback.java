package unnamed;

/**
 * Marker type of the multi-purpose listener objects (MultiTypeListenerAdapter): one object serves
 * several single-method callbacks, chosen by its kind.
 */
public interface ListenerCallback {
}
