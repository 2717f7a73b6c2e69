/*
 * Builds a new ConfigSource on every get call by asking each of the eight stored providers for a
 * value and casting it to the type ConfigSource expects. The create method is the public way in,
 * and get then reads the fields in a fixed order. Nothing is cached here, so each call builds a
 * new ConfigSource.
 */
package unnamed;

import timber.log.Timber;
/**
 * Provider for ConfigSource built from eight other providers.
 */
public final class DependencyFactory3 implements a4f {
    public final a4f sessionProvider;
    public final a4f userProvider;
    public final a4f settingsProvider;
    public final a4f storageProvider;
    public final a4f apiProvider;
    public final a4f clockProvider;
    public final a4f analyticsProvider;
    public final a4f logProvider;

    /**
     * Private constructor, so create is the only entry point. Its parameter types pin down which
     * provider goes in which slot.
     */
    private DependencyFactory3(a4f sessionProvider, a4f userProvider, a4f settingsProvider, a4f storageProvider, a4f apiProvider, a4f clockProvider, a4f analyticsProvider, a4f logProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.apiProvider = apiProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
        this.logProvider = logProvider;
    }

    /**
     * Unlike the other slots, the analytics slot takes any a4f. A provider that returns the wrong
     * type is therefore only caught later, when get runs.
     */
    public static DependencyFactory3 create(AppComponent.SessionManagerProvider sessionProvider, AppComponent.AppServicesProvider userProvider, AppComponent.SettingsRepositoryProvider settingsProvider, AppComponent.StorageManagerProvider storageProvider, AppComponent.ApiClientProvider apiProvider, AppComponent.TimeSourceProvider clockProvider, a4f analyticsProvider, LoggerProvider logProvider) {
        return new DependencyFactory3(sessionProvider, userProvider, settingsProvider, storageProvider, apiProvider, clockProvider, analyticsProvider, logProvider);
    }

    @Override // unnamed.a4f
    public final Object get() {
        // The providers are read left to right. A wrong result type throws ClassCastException on
        // this line, not in create.
        return new ConfigSource((SessionManager) this.sessionProvider.get(), (AppServices) this.userProvider.get(), (SettingsRepository) this.settingsProvider.get(), (StorageManager) this.storageProvider.get(), (ApiClient) this.apiProvider.get(), (TimeSource) this.clockProvider.get(), (AnalyticsTracker) this.analyticsProvider.get(), (AppLogger) this.logProvider.get());
    }
}
