/*
 * Provider that builds a new ExecutorBundle on every get() call. It asks each of its five held
 * providers for an instance and casts it to the type the bundle's constructor expects. The
 * providers are fixed at construction. A provider returning the wrong type fails with
 * ClassCastException only when get() runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundleProvider implements InstanceProvider {
    public final InstanceProvider executorProvider;
    public final InstanceProvider eventBusProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider loggerProvider;

    public ExecutorBundleProvider(
            InstanceProvider executorProvider,
            InstanceProvider eventBusProvider,
            InstanceProvider clockProvider,
            InstanceProvider schedulerProvider,
            InstanceProvider loggerProvider
    ) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.clockProvider = clockProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call yields a separate bundle built from fresh get() results,
        // passed in field order.
        return new ExecutorBundle(
                (Executor) executorProvider.get(),
                (EventBus) eventBusProvider.get(),
                (TimeSource) clockProvider.get(),
                (ExecutorProvider2) schedulerProvider.get(),
                (TaskExecutor2) loggerProvider.get()
        );
    }
}
