/*
 * Continuation state for resuming streamCompletions on the owning repository. invokeSuspend
 * records the result, sets the top bit of label and calls streamCompletions with null, zero and
 * false arguments plus this object.
 */
package unnamed;

import java.util.List;

public final class ResolveContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CompletionsRepository owner;
    public List items;

    public ResolveContinuation(CompletionsRepository owner, Continuation2<? super ResolveContinuation> continuation) {
        super((Continuation2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.streamCompletions(null, 0, null, null, false, false, false, null, this);
    }
}
