/*
 * Keeps the locals of a suspended process call, such as the text, its parts and counters, so the
 * call can resume where it stopped.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {
    public ProcessHandle handle;
    public String text;
    public String[] parts;
    public int index;
    public int count;
    public int limit;
    public Object result;
    public int label;
    public final BatchProcessor processor;

    public ProcessContinuation(BatchProcessor processor, CoroutineContinuation<? super ProcessContinuation> completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption
        label |= 0x80000000;
        // Re-enters process with this continuation, passing null and 0; its return value, the
        // suspended marker included, goes straight back.
        return BatchProcessor.process(processor, null, 0, this);
    }
}
