package unnamed;

/** Hands one value on to whatever it serves. */
public interface Dispatcher {
    void dispatch(Object value);
}
