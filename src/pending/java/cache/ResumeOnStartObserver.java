/*
 * Lifecycle observer that resumes a suspended coroutine with Unit once the observed owner reaches
 * the started state.
 */
package cache;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coroutines.CancellableContinuation;

import kotlin.Result;
import kotlin.Unit;

/**
 * Resumes the given continuation with {@link Unit} once the observed lifecycle is started.
 */
public final class ResumeOnStartObserver implements DefaultLifecycleObserver {
    public final CancellableContinuation continuation;

    public ResumeOnStartObserver(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Result.Companion companion = Result.Companion;
        // Wraps Unit as a successful Result, so the waiting coroutine continues normally rather
        // than with an exception.
        Object result = Result.constructor_impl(Unit.INSTANCE);
        continuation.resumeWith(result);
    }
}
