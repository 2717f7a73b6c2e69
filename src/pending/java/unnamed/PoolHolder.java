/*
 * Holds one shared NullabilityProvider, built by Providers.create from a DefaultValueSupplier
 * given 25.
 */
package unnamed;

public abstract class PoolHolder {

    public static final NullabilityProvider PROVIDER = Providers.create(new DefaultValueSupplier(25));
}
