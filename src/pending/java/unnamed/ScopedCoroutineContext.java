/*
 * Context wrapper whose merge returns a new wrapper around scoped. Before that, it reads the
 * element for key kotlin.coroutines.d.O0 from both contexts, counting only CoroutineDispatcher
 * instances. If the one from other is a TrackedContextHolder and is not the same object as the one
 * from scoped, its state is reset to 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class ScopedCoroutineContext extends ScopedContextBase {
    public ScopedCoroutineContext(CoroutineContext headElement) {
        super(headElement);
    }

    @Override
    public final ScopedCoroutineContext merge(ScopedContextBase other, CoroutineContext scoped) {
        ContextMarker marker = ContextDefaults.DEFAULT;
        ContextKey key = kotlin.coroutines.d.O0;
        CoroutineContext.Element el1 = other.get(key);
        CoroutineDispatcher holder1 = null;
        holder1 = el1 instanceof CoroutineDispatcher ? (CoroutineDispatcher)el1 : null;
        el1 = scoped.get(key);
        CoroutineDispatcher holder2 = null;
        if (el1 instanceof CoroutineDispatcher) {
            holder2 = (CoroutineDispatcher)el1;
        }

        if (holder1 instanceof TrackedContextHolder && holder1 != holder2) {
            ((TrackedContextHolder) holder1).state = 0;
        }

        return new ScopedCoroutineContext(scoped);
    }
}
