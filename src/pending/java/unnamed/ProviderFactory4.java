/*
 * Provider whose get reads displayConfig from the wrapped ProviderSource, passes it through
 * Objects2.checkNotNull and returns it; instances come only from create because the constructor is
 * private.
 */
package unnamed;

public final class ProviderFactory4 implements Provider {
    public final ProviderSource provider;

    private ProviderFactory4(ProviderSource ps) {
        this.provider = ps;
    }

    public static ProviderFactory4 create(ProviderSource ps) {
        return new ProviderFactory4(ps);
    }

    @Override
    public final Object get() {
        // The field is read on every get, so a later change to the source's displayConfig is seen
        // by the next call.
        DisplayConfig config = this.provider.displayConfig;
        Objects2.checkNotNull(config);
        return config;
    }
}
