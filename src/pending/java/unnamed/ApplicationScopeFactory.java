/*
 * Builds an AppComponent from an AppModule and three injected providers. create only forwards its
 * arguments to the private constructor. Each get call resolves the application and settings
 * providers, reads config and services from the module, and returns a new AppComponent; nothing is
 * cached between calls.
 */
package unnamed;

import android.app.Application;

public final class ApplicationScopeFactory implements InstanceProvider
{
    public final AppModule module;
    public final InstanceProvider applicationProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider settingsProvider;

    private ApplicationScopeFactory(AppModule module, InstanceProvider contextProvider, InstanceProvider applicationProvider, InstanceProvider settingsProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ApplicationScopeFactory create(AppModule module, InstanceProvider contextProvider, DependencyGraph.ApplicationSource applicationProvider, DependencyGraph.SettingsSource settingsProvider)
    {
        return new ApplicationScopeFactory(module, contextProvider, applicationProvider, settingsProvider);
    }

    @Override
    public final Object get()
    {
        Application application = (Application)this.applicationProvider.get();
        SettingsProvider settingsProvider = (SettingsProvider)this.settingsProvider.get();

        AppModule module = this.module;
        AppConfig config = module.config;
        AppServices container = module.services;

        // The context provider itself is handed over unresolved, unlike the application and
        // settings providers resolved above.
        return new AppComponent(contextProvider,config,application,container,settingsProvider);
    }
}
