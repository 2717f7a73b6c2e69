/*
 * Lazily creates and caches a single coroutine scope. It is built on the dispatcher held in
 * contextRef, falling back to IoDispatcher.INSTANCE when none is set, with a
 * NonRetryableErrorHandler passed in as well.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.atomic.AtomicReference;

public final class LazyScopeHolder {

    public final AtomicReference contextRef = new AtomicReference<>(null);
    public final AtomicReference scopeRef = new AtomicReference<>(null);

    // Creates the scope once; a scope that loses the race to be stored is cancelled.
    public final CoroutineScope2 getOrCreateScope() {
        AtomicReference scopeRef = this.scopeRef;
        CoroutineScope2 coroutineScope = (CoroutineScope2) scopeRef.get();
        if (coroutineScope != null) {
            return coroutineScope;
        }
        CoroutineDispatcher coroutineContext = (CoroutineDispatcher) this.contextRef.get();
        if (coroutineContext == null) {
            AnimationSpecHolder defaultHolder = DefaultSettings3.primaryDefault;
            coroutineContext = IoDispatcher.INSTANCE;
        }
        NonRetryableErrorHandler handler = tl5.h();
        coroutineContext.getClass();
        ScopeHolder cancellationscope = ComposeUtils.createScope(kotlin.coroutines.e.d(handler, coroutineContext));
        // After a failed compareAndSet, the loop retries only if the slot reads null again; once
        // another scope is stored, this one is abandoned.
        do {
            if (scopeRef.compareAndSet(null, cancellationscope)) {
                return cancellationscope;
            }
        } while (scopeRef.get() == null);
        // The job is looked up under ErrorContext2.KEY, and nothing is cancelled if the context
        // has none. Either way, the scope stored by the other caller is returned.
        ErrorContext2 errorcontext2 = (ErrorContext2) cancellationscope.context.get(ErrorContext2.KEY);
        if (errorcontext2 != null) {
            errorcontext2.cancel(null);
        }
        Object obj = scopeRef.get();
        obj.getClass();
        return (CoroutineScope2) obj;
    }
}
