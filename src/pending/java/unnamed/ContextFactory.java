/*
 * Provider that assembles a ContextBundle from three other providers. All three are queried again
 * on every get call, so each bundle reflects their current values.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextFactory implements DerivedInterface {
    public final DerivedInterface contextProvider;

    public final DerivedInterface roiProvider;

    public final DerivedInterface viewModelProvider;

    private ContextFactory(DerivedInterface contextProvider, DerivedInterface roiProvider, DerivedInterface viewModelProvider) {
        this.contextProvider = contextProvider;
        this.roiProvider = roiProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * The first provider must be a NonNullInstance, which is stored as a DerivedInterface.
     */
    public static ContextFactory create(NonNullInstance contextProvider, DerivedInterface roiProvider, DerivedInterface viewModelProvider) {
        return new ContextFactory(contextProvider, roiProvider, viewModelProvider);
    }

    @Override
    public final Object get() {
        // The casts fix the expected types; a provider returning anything else throws
        // ClassCastException here.
        CoroutineContext ctx = (CoroutineContext) this.contextProvider.get();
        RoiData roi = (RoiData) this.roiProvider.get();
        ViewModelState vm = (ViewModelState) this.viewModelProvider.get();
        return new ContextBundle(ctx, roi, vm);
    }
}
