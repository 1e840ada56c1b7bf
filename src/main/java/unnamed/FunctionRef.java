package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Another name for Kotlin's FunctionReferenceImpl (an unbound function reference), used by some
 * callers.
 */
public abstract class FunctionRef extends FunctionReferenceImpl {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
