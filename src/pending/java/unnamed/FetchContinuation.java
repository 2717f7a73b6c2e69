/*
 * Resumes a suspended fetch on its source and wraps a finished value in a Result.
 */
package unnamed;

import kotlin.Result;

public final class FetchContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ResultSource source;

    public FetchContinuation(ResultSource source, CoroutineContinuation<? super FetchContinuation> completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption
        label |= 0x80000000;
        Object outcome = source.fetch(null, this);
        // The suspended marker must pass through unwrapped, or the caller would take suspension
        // for a finished value.
        if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A completed value is boxed so callers receive a Result.
        return Result.box_impl(outcome);
    }
}
