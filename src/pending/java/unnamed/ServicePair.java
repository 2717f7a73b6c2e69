/*
 * Component that holds a clock and a context provider together and adds no behavior.
 */
package unnamed;

public final class ServicePair implements ServiceComponent {

    public final Clock2 store;
    public final ContextProvider2 resolver;

    public ServicePair(Clock2 store, ContextProvider2 resolver) {
        this.store = store;
        this.resolver = resolver;
    }
}
