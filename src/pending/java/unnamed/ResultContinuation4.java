/*
 * A continuation frame for Owner.fetchResult that keeps the value it resumed with and a label,
 * then hands itself back to fetchResult when resumed.
 */
package unnamed;

import kotlin.Result;

public final class ResultContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final Owner owner;

    public ResultContinuation4(Owner owner, Continuation2<? super ResultContinuation4> continuation2) {
        super((Continuation2) continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before fetchResult is re-entered with this frame. A
        // COROUTINE_SUSPENDED reply passes straight through; any other value is boxed as a Result.
        this.label |= Integer.MIN_VALUE;
        Object objC = this.owner.fetchResult(this);
        if (objC == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objC;
        }
        return Result.box_impl(objC);
    }
}
