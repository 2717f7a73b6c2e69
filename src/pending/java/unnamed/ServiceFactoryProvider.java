/*
 * Builds a new ServiceImpl on each provide call from a dependency and a ServiceHolder obtained
 * from two providers, plus a Context read directly from the third. Each call asks the first two
 * providers again.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactoryProvider implements Provider9
{
    public final Provider9 firstProvider;
    public final Provider9 secondProvider;
    public final Provider9 moduleProvider;

    public ServiceFactoryProvider(Provider9 firstProvider, Provider9 secondProvider, Provider9 moduleProvider)
    {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object provide()
    {
        Object dependency = this.firstProvider.provide();
        ServiceHolder holder = (ServiceHolder) secondProvider.provide();
        // The third provider is never called. It must be a ModuleHolder or the cast throws, and by
        // then the first two providers have already run.
        Context context = ((ModuleHolder) moduleProvider).module.context;

        if (context != null)
        {
            return new ServiceImpl((ServiceDependency) dependency, holder, context);
        }

        // A null context is reported through CoroutineErrors.fail; the null return is reached only
        // if that call returns.
        CoroutineErrors.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
