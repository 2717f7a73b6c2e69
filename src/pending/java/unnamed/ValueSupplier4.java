/*
 * Provider that reads the module's value on each get, fails through checkNotNull when the value is
 * null, and returns it unchanged.
 */
package unnamed;

public final class ValueSupplier4 implements ValueProvider {
    public final ComponentModule source;

    private ValueSupplier4(ComponentModule module) {
        this.source = module;
    }

    public static ValueSupplier4 of(ComponentModule module) {
        return new ValueSupplier4(module);
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        ProvidedValue value = this.source.value;
        Checks.checkNotNull(value);
        return value;
    }
}
