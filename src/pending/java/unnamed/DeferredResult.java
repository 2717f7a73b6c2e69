/*
 * Background job that also exposes its outcome: awaited via continuation, read once completed, or
 * its failure.
 */
package unnamed;

public interface DeferredResult extends BackgroundJob {
    Object await(Continuation2 continuation);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
