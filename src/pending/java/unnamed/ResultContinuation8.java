/*
 * A continuation that, on resume, records the result, sets the top bit of label, and calls
 * owner.getProfile again with itself.
 */
package unnamed;

import kotlin.Result;

public final class ResultContinuation8 extends Continuation3 {

    public Object result;

    public int label;

    public final ProfileRepository owner;

    public ResultContinuation8(ProfileRepository repository, ContinuationHandle<? super ResultContinuation8> continuation) {
        super((ContinuationHandle) continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object value = this.owner.getProfile(this);
        // The suspension marker is passed back as it is, so the caller can tell the call is still
        // pending. Any other value is wrapped with Result.box_impl.
        if (value == CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        }
        return Result.box_impl(value);
    }
}
