/*
 * On each invoke, calls the holder's factory, casts its result to ResultValue and returns
 * provider.mapResult of it. The factory runs on every call, and this class caches nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyRequestInvoker extends AbstractLambda implements Function0 {
    public final ResultAdapter provider;
    public final LazyHolder holder;

    public LazyRequestInvoker(ResultAdapter resultAdapter, LazyHolder lazyHolder) {
        // Declares arity 0 to the lambda base.
        super(0);
        this.provider = resultAdapter;
        this.holder = lazyHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.mapResult((ResultValue)this.holder.factory.invoke());
    }
}
