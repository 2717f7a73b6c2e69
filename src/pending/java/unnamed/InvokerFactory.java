/*
 * Zero-argument function that builds a new InvokerWrapper bound to holder on each call;
 * LazyInvokeHolder uses it as its lazy initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokerFactory extends AbstractLambda
implements Function0 {
    public final LazyInvokeHolder holder;

    public InvokerFactory(LazyInvokeHolder lazyInvokeHolder) {
        super(0);
        this.holder = lazyInvokeHolder;
    }

    @Override
    public final Object invoke() {
        return new LazyInvokeHolder.InvokerWrapper(this.holder);
    }
}
