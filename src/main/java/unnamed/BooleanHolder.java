package unnamed;

/**
 * A mutable flag shared with a callback (ProviderFunction type 8 sets it).
 */
public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
