/*
 * A v3f provider whose get() reads inAppMessage from its ProviderSource, passes it to yke.a and
 * returns it. The constructor is private, so other classes build instances only through create().
 */
package unnamed;

public final class StateProvider implements v3f {
    public final ProviderSource source;

    private StateProvider(ProviderSource providerSource) {
        this.source = providerSource;
    }

    public static StateProvider create(ProviderSource providerSource) {
        return new StateProvider(providerSource);
    }

    @Override // unnamed.v3f
    public final Object get() {
        InAppMessage inAppMessage = this.source.inAppMessage;
        yke.a(inAppMessage);
        return inAppMessage;
    }
}
