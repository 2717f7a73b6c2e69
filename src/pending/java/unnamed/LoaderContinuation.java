/*
 * Continuation for a suspended uploadFile call; resuming stores the result and calls uploadFile
 * again with this object.
 */
package unnamed;

import kotlin.Result;

public final class LoaderContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final ImageFileSource owner;

    public LoaderContinuation(ImageFileSource owner, lk4<? super LoaderContinuation> continuation) {
        super((lk4)continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        value = this.owner.uploadFile(null, this);
        // A suspension marker passes through unchanged; any other value is boxed as a Result.
        return value == pn4.COROUTINE_SUSPENDED ? value : Result.box_impl(value);
    }
}
