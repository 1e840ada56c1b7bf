/*
 * Resumes HomeAvatarRepository.fetchCategories. On resumption it stores the incoming result, flags
 * the label, and calls fetchCategories again with itself, so the repository can continue from the
 * saved label and result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationBase
{
    public int label;
    public Object result;
    public final HomeAvatarRepository owner;

    public SuspendInvokeContinuation(HomeAvatarRepository owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sign bit marks this call as a resumption
        label |= 0x80000000;

        return owner.fetchCategories(this);
    }
}
