/*
 * Provider that makes a new StoreSource on each get call, using an executor fetched from a second
 * provider at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StoreSourceProvider implements InstanceProvider {
    public final ModuleSource module;
    public final InstanceProvider executorFactory;

    private StoreSourceProvider(ModuleSource module, InstanceProvider provider) {
        this.module = module;
        this.executorFactory = provider;
    }

    public static StoreSourceProvider create(ModuleSource appModule, InstanceProvider executorFactory) {
        return new StoreSourceProvider(appModule, executorFactory);
    }

    @Override
    public final Object get() {
        // The executor is resolved on each call, not cached.
        Executor executor = (Executor) this.executorFactory.get();
        // Result discarded; this throws NullPointerException if module is null.
        this.module.getClass();
        return new StoreSource(executor);
    }
}
