/*
 * Resume state for CreativeLabApiImpl.submitGeneration. invokeSuspend saves the result, sets the
 * sign bit of label and calls submitGeneration again with this object.
 */
package unnamed;

import kotlin.Result;

public final class SuspendResultRunner extends Continuation3 {
    public String first;
    public String second;
    public Object result;
    public int label;
    public final CreativeLabApiImpl owner;

    public SuspendResultRunner(CreativeLabApiImpl owner, Continuation2<? super SuspendResultRunner> continuation) {
        super((Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object submitGeneration = this.owner.submitGeneration(null, null, null, this);
        // The suspension marker is returned unboxed so that the caller also suspends; any other
        // value is wrapped with Result.box_impl.
        if (submitGeneration == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return submitGeneration;
        }
        return Result.box_impl(submitGeneration);
    }
}
