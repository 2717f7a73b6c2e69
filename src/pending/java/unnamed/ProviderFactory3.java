/*
 * Factory whose get returns the shared SchedulerModule.scheduler. It null-checks the module, and
 * checkNotNullFromProvides rejects a null scheduler at the point of injection.
 */
package unnamed;

public final class ProviderFactory3 implements Factory {
  public final ModuleHolder module;

  private ProviderFactory3(ModuleHolder moduleHolder) {
    this.module = moduleHolder;
  }

  public static ProviderFactory3 create(ModuleHolder moduleHolder) {
    return new ProviderFactory3(moduleHolder);
  }

  @Override
  public final Object get() {
    module.getClass();
    Scheduler scheduler = SchedulerModule.scheduler;
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }
}
