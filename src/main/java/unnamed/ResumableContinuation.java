/*
 * Continuation holding the saved state (list, result, label) of a suspended
 * AccountRepository.suspendAccount call. On resume it stores the incoming value, sets the sign bit
 * of label, and re-enters suspendAccount with itself and null arguments.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public final AccountRepository owner;
    public ArrayList list;
    public AccountRepository result;
    public Object yPointer;
    public int label;

    public ResumableContinuation(AccountRepository instance, ContinuationImpl completion) {
        super(completion);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.yPointer = result;
        this.label |= 0x80000000;
        return AccountRepository.suspendAccount(owner, null, null, null, this);
    }
}
