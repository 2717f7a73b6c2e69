/*
 * Carries resume state for WebApiRepository.signOut; each resumption stores the incoming result
 * and re-enters signOut with this object.
 */
package unnamed;

import kotlin.Result;

public final class ResumeContinuation2 extends Continuation3 {
    public final WebApiRepository owner;
    public Object result;
    public int label;

    public ResumeContinuation2(WebApiRepository webApiRepository, Continuation2<? super ResumeContinuation2> continuation) {
        super(continuation);
        this.owner = webApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering, while the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        Object obj = this.owner.signOut(this);
        // The suspension marker passes through unchanged, and any other value is boxed by
        // Result.box_impl.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Result.box_impl(obj);
    }
}
