/*
 * Supplies the module's combiner on every get call and passes it through Objects2.requireNonNull
 * first. The static create method is the only way to build one.
 */
package unnamed;

public final class DependencyProvider implements InstanceProvider {
    public final DependencyModule module;

    private DependencyProvider(DependencyModule module) {
        this.module = module;
    }

    public static DependencyProvider create(DependencyModule module) {
        return new DependencyProvider(module);
    }

    @Override
    public final Object get() {
        Combiner combiner = module.combiner;
        Objects2.requireNonNull(combiner);
        return combiner;
    }
}
