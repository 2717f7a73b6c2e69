/*
 * Holder whose invoker is built lazily. On first access, lazyInvoker runs InvokerFactory to create
 * an InvokerWrapper, and provideState returns that wrapper. A wrapper's invoke forwards both
 * arguments to the wrapper held by the lazy value.
 */
package unnamed;

import kotlin.Unit;

public final class LazyInvokeHolder extends AbstractInvokeHolder implements StateProvider2 {
    /**
     * The factory only stores this during field initialisation; the wrapper is built later, on the
     * first getValue.
     */
    public final ViewModelLazy lazyInvoker = LazyModeFactory.create(ThreadSafetyMode.PUBLICATION, new InvokerFactory(this));

    @Override
    public final ViewState3 provideState() {
        return (InvokerWrapper)this.lazyInvoker.getValue();
    }

    public LazyInvokeHolder(InvokeConfig config, InvokeKey key) {
        super(config, key);
    }

    public LazyInvokeHolder(InvokeConfig config, String name, String signature, Object boundValue) {
        super(config, name, signature, boundValue);
    }

    public static final class InvokerWrapper
    extends PropertyImplBase.Setter implements ViewState3 {
        public final LazyInvokeHolder owner;

        public InvokerWrapper(LazyInvokeHolder lazyInvokeHolder) {
            this.owner = lazyInvokeHolder;
        }

        @Override
        public final CallableImplBase getOwner() {
            return this.owner;
        }

        /**
         * The forward goes to the owner's lazily held wrapper, which may be a different instance
         * from this one; Unit is returned regardless of what call yields.
         */
        @Override
        public final Object invoke(Object object, Object object2) {
            ((InvokerWrapper)this.owner.lazyInvoker.getValue()).call(object, object2);
            return Unit.INSTANCE;
        }

        @Override
        public final PropertyImplBase getDelegate() {
            return this.owner;
        }
    }
}
