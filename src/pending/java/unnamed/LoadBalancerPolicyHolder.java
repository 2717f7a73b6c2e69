/*
 * Resolves a named load-balancing policy from a registry and supplies small fixed balancer pieces.
 * A holder stores the registry and the default policy name. Each PolicyResolution looks that name
 * up when it is created and builds a balancer from the matching provider, failing if none is
 * registered. The nested pickers answer every selection with either a fixed status or an empty
 * selection. NoOpLoadBalancer accepts every address update and does nothing on errors, address
 * handling or shutdown.
 */
package unnamed;

public final class LoadBalancerPolicyHolder {
    public final BalancerRegistry registry;
    public final String defaultPolicy;

    public LoadBalancerPolicyHolder(String str) {
        // Uses the registry's default instance.
        this(BalancerRegistry.getDefault(), str);
    }

    public LoadBalancerPolicyHolder(BalancerRegistry balancerRegistry, String str) {
        // Both arguments are null-checked before they are stored, so neither field is ever null.
        ArgumentChecks.checkNotNull(balancerRegistry, "registry");
        this.registry = balancerRegistry;
        ArgumentChecks.checkNotNull(str, "defaultPolicy");
        this.defaultPolicy = str;
    }

    public static final class PolicyLookupException extends Exception {
        private PolicyLookupException(String str) {
            super(str);
        }

        public PolicyLookupException(String str, AccessMarker marker) {
            this(str);
        }
    }

    public final class PolicyResolution {
        public final Balancer.Support args;
        public BalancerProvider provider;
        public Balancer policy;

        public PolicyResolution(Balancer.Support args) {
            this.args = args;
            final String str = LoadBalancerPolicyHolder.this.defaultPolicy;
            BalancerRegistry balancerRegistry = LoadBalancerPolicyHolder.this.registry;
            // The lookup runs once, at construction, so a provider registered later is not seen by
            // this resolution.
            BalancerProvider balancerProvider = balancerRegistry.getProvider(str);
            this.provider = balancerProvider;
            if (balancerProvider == null) {
                // The message names the missing policy and where a provider must be registered;
                // construction does not complete past this point.
                CoroutineErrors.fail("Could not find policy '" + str + "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files.");
                throw null;
            }
            // Each resolution gets its own balancer built from its args.
            this.policy = balancerProvider.newBalancer(args);
        }
    }

    public static final class FixedResultPickerProvider extends Balancer.Selector {
        public final ErrorType2 result;

        public FixedResultPickerProvider(ErrorType2 errorType2) {
            this.result = errorType2;
        }

        @Override
        public final Balancer.Selection select(Balancer.SelectArgs selectArgs) {
            // Every pick returns a selection carrying the stored status, whatever the arguments.
            return Balancer.Selection.fromStatus(this.result);
        }
    }

    public static final class EmptyPickerProvider extends Balancer.Selector {
        private EmptyPickerProvider() {
        }

        @Override
        public final Balancer.Selection select(Balancer.SelectArgs selectArgs) {
            // Every pick returns the shared empty selection.
            return Balancer.Selection.EMPTY;
        }

        @Override
        public final String toString() {
            return new ObjectDescriber.Builder(EmptyPickerProvider.class.getSimpleName(), null).toString();
        }

        public EmptyPickerProvider(AccessMarker marker) {
            this();
        }
    }

    public static final class NoOpLoadBalancer extends Balancer {
        private NoOpLoadBalancer() {
        }

        @Override
        public final ErrorType2 accept(Balancer.AddressUpdate addressUpdate) {
            // Reports OK for every update without looking at its contents.
            return ErrorType2.OK;
        }

        @Override
        public final void handleError(ErrorType2 errorType) {
        }

        @Override
        public final void handleAddresses(Balancer.AddressUpdate addressUpdate) {
        }

        @Override
        public final void shutdown() {
        }

        public NoOpLoadBalancer(AccessMarker marker) {
            this();
        }
    }
}
