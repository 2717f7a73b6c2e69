/*
 * Two-argument function that looks a RegistryKey up in a Registry's entries; INSTANCE is a shared,
 * stateless instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RegistryLookup extends LambdaBase implements Function2 {
    public static final RegistryLookup INSTANCE = new RegistryLookup();

    public RegistryLookup() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Registry registry = (Registry) o;
        RegistryKey key = (RegistryKey) o1;
        // Arguments of any other types fail the casts with ClassCastException.
        return registry.entries.get(key);
    }
}
