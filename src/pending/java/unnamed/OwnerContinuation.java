/*
 * Continuation state for a suspending load call on ChatStreamSource. It stores the resumed result
 * and calls source.load again with itself so the load picks up where it stopped.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public Object result;
    public final ChatStreamSource source;
    /**
     * Kept here across the suspension so the load can read it after resuming.
     */
    public String tag;
    public int label;

    public OwnerContinuation(ChatStreamSource chatStreamSource, CoroutineContinuation<? super OwnerContinuation> continuation) {
        super((CoroutineContinuation) continuation);
        this.source = chatStreamSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, the sign bit on label marks this call as a
        // resumption, and the other bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
