/*
 * Holds resume state for the owner's deleteGeneration. Resuming stores the result, sets label's
 * sign bit, and calls deleteGeneration again with itself. A suspension marker is returned as is;
 * any other value is boxed into a Result.
 */
package unnamed;

import kotlin.Result;

public final class SuspendResultContinuation2 extends Continuation3 {
    public final CreativeLabApiImpl owner;
    public Object result;
    public String tag;
    public Object value;
    public String name;
    public int label;

    public SuspendResultContinuation2(CreativeLabApiImpl creativeLabApiImpl, Continuation2<? super SuspendResultContinuation2> continuation) {
        super((Continuation2) continuation);
        this.owner = creativeLabApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDeleteGeneration = this.owner.deleteGeneration(null, this);
        if (objDeleteGeneration == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objDeleteGeneration;
        }
        return Result.box_impl(objDeleteGeneration);
    }
}
