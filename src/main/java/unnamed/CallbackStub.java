package unnamed;

/**
 * The callback object of a MultiModeCodec of kind 7: it only refers back to the codec that
 * created it.
 */
public final class CallbackStub {
    public final MultiModeCodec owner;

    public CallbackStub(MultiModeCodec owner) {
        this.owner = owner;
    }
}
