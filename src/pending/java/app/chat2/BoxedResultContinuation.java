/*
 * Holds the resume state of getTextFile and re-enters it, wrapping a finished value in a kotlin
 * Result for the caller.
 */
package app.chat2;

import continuation.ContinuationImpl;

import intrinsics.CoroutineSingletons;

import kotlin.Result;

/** Continuation state for GetTextFileUseCase.getTextFile; boxes the returned value into a Result. */
public final class BoxedResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetTextFileUseCase owner;

    public BoxedResultContinuation(GetTextFileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.owner.getTextFile(null, this);
        // The COROUTINE_SUSPENDED marker passes through unboxed, so the caller still sees a
        // suspension; only a completed value is boxed.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Result.box_impl(result);
    }
}
