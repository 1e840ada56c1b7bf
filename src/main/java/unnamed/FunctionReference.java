package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the hand-written function references (SegmentCreator, SearchEmptyStateLambda): Kotlin's
 * FunctionReferenceImpl under the name they extend, with the (arity, owner, name, signature,
 * flags) constructor they call.
 */
public class FunctionReference extends FunctionReferenceImpl {

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
