/*
 * Continuation frame for resuming loadPreview: it stores the resumed result, sets the label's sign
 * bit and re-enters loadPreview with itself. The suspension marker is passed straight through, and
 * any other value is boxed as a Result.
 */
package unnamed;

import kotlin.Result;

public final class SuspendingContinuation3 extends Continuation3 {
    public Object result;
    public int label;
    public final GenerationStatusRepository owner;

    public SuspendingContinuation3(GenerationStatusRepository generationStatusRepository, Continuation2<? super SuspendingContinuation3> continuation) {
        super(continuation);
        this.owner = generationStatusRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objLoadPreview;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objLoadPreview = this.owner.loadPreview(null, this);
        if (objLoadPreview == CoroutineStates.COROUTINE_SUSPENDED) {
            return objLoadPreview;
        }
        return Result.box_impl(objLoadPreview);
    }
}
