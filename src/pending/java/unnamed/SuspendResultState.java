/*
 * Continuation frame for CompareModelsViewModel.load, with fields that hold saved locals across a
 * suspension. On resume it stores the result and calls load again with itself as the continuation.
 */
package unnamed;

public final class SuspendResultState extends nk4 {
    public va8 L$0;
    public long J$0;
    public Object result;
    public int label;
    public final CompareModelsViewModel this$0;

    public SuspendResultState(CompareModelsViewModel compareModelsViewModel, lk4<? super SuspendResultState> continuation) {
        super(continuation);
        this.this$0 = compareModelsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed, as opposed to a fresh
        // continuation passed into load.
        this.label |= Integer.MIN_VALUE;
        return CompareModelsViewModel.load(this.this$0, null, 0L, null, null, this);
    }
}
