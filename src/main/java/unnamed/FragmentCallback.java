package unnamed;

/**
 * Implemented by the host (MainActivity) of the pro screen; ProFragment finds it through its
 * parent fragment, its context or its activity when attached.
 */
public interface FragmentCallback {
}
