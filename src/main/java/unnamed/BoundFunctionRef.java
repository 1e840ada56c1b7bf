package unnamed;

/**
 * Another name for BoundFunctionReference, used by some callers.
 */
public abstract class BoundFunctionRef extends BoundFunctionReference {

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }
}
