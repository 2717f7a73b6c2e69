/*
 * Continuation that, on resume, stores the result, sets the sign bit of label and re-enters the
 * owner's verifyCode with itself, passing null for the other arguments.
 */
package unnamed;

import kotlin.Result;

public final class ResultContinuation5 extends Continuation3 {
    public int label;
    public final WebApiRepository owner;
    public Object result;

    public ResultContinuation5(WebApiRepository webApiRepository, Continuation2<? super ResultContinuation5> completion) {
        super((Continuation2) completion);
        this.owner = webApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object verifyCode = this.owner.verifyCode(null, null, this);
        // A suspension marker is passed up unchanged; any other value is boxed as a Kotlin Result.
        if (verifyCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return verifyCode;
        }
        return Result.box_impl(verifyCode);
    }
}
