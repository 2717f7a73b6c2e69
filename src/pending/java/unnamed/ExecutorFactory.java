/*
 * Supplies the executor held by the module passed to create, null-checking it on every get; the
 * private constructor forces creation through create.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements InstanceProvider {
    public final ExecutorModule provider;

    private ExecutorFactory(ExecutorModule executorModule) {
        this.provider = executorModule;
    }

    public static ExecutorFactory create(ExecutorModule executorModule) {
        return new ExecutorFactory(executorModule);
    }

    @Override
    public final Object get() {
        Executor executor = this.provider.executor;
        NullChecks.checkNotNull(executor);
        return executor;
    }
}
