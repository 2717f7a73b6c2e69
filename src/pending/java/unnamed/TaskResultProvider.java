/*
 * Provider that builds a new TaskResult from the module's backendRegistry on every get call;
 * because the constructor is private, create is the only way to obtain one.
 */
package unnamed;

public final class TaskResultProvider implements Provider {

    public final AppModule source;

    private TaskResultProvider(AppModule appModule) {
        this.source = appModule;
    }

    public static TaskResultProvider create(AppModule appModule) {
        return new TaskResultProvider(appModule);
    }

    @Override
    public final Object get() {
        AppModule module = source;
        // Reads backendRegistry at call time, so a registry assigned after create is still picked
        // up.
        return new TaskResult(module.backendRegistry);
    }
}
