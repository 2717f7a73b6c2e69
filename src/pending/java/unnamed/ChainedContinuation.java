/*
 * Resumption frame for ChainSource.chain: it keeps the resumed value in result, flags state, and
 * calls chain again with itself as the continuation. The suspended marker passes straight up; any
 * other value is wrapped by Result.box_impl.
 */
package unnamed;

import kotlin.Result;

public final class ChainedContinuation extends Continuation3 {
    public Object result;
    public int state;
    public final ChainSource this$0;

    public ChainedContinuation(ChainSource this$0, final Continuation<? super ChainedContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object r) {
        this.result = r;
        // the sign bit marks this call as a resumption
        this.state |= Integer.MIN_VALUE;
        final Object c = this.this$0.chain(null, null, this);
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        return Result.box_impl(c);
    }
}
