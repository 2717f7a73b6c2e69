/*
 * Continuation state for a suspended call to ComposeUiHelpers.loadVideoPreview. When resumed, it
 * stores the result and calls that function again, passing itself.
 */
package unnamed;

public final class ResumableCall extends Continuation3 {
    public int label;
    public Object result;

    public ResumableCall(Continuation2<? super ResumableCall> continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, which the callee can read as the
        // resume state.
        this.label |= Integer.MIN_VALUE;
        return ComposeUiHelpers.loadVideoPreview(null, null, null, null, null, null, null, null, null, null, this);
    }
}
