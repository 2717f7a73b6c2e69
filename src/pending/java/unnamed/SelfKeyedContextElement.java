/*
 * Singleton coroutine context element whose getKey returns the element itself. fold, get, minusKey
 * and plus each delegate to kotlin.coroutines.e, passing this element along with their arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SelfKeyedContextElement implements CoroutineContext.Element, kotlin.coroutines.f {
    public static final SelfKeyedContextElement INSTANCE = new SelfKeyedContextElement();

    private SelfKeyedContextElement() {
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return kotlin.coroutines.e.a(this, obj, function2);
    }

    @Override
    public final CoroutineContext.Element get(kotlin.coroutines.f fVar) {
        return kotlin.coroutines.e.b(this, fVar);
    }

    @Override
    public final kotlin.coroutines.f getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.f fVar) {
        return kotlin.coroutines.e.c(this, fVar);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Note the argument order: the other context goes first, followed by this element.
        return kotlin.coroutines.e.d(coroutineContext, this);
    }
}
