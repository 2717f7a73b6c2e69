package com.cyridex.feature_rate_dialog.di

// import domain.PlatformRateRepository
// import domain.RateDialogInteractor
// import controller.RateRequestController
// import preferences.RateDialogPreferences
// import data.PlatformRateRepositoryImpl
// import data.RateDialogInteractorImpl
// import tracking.AnalyticsTracker
import android.content.Context
// import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
// import com.cyridex.feature_rate_dialog.presentation.impl.PlatformRateLauncherImpl
// import com.cyridex.lib_config.ConfigManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
// import kotlinx.coroutines.CoroutineScope
// import kotlinx.coroutines.b0_2
// import storage.KeyValueStorage
// import analytics.AnalyticsManager
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.RateDialogViewModel

/**
 * The custom rate dialog's view model and Play's review manager; the platform rate flow's
 * definitions wait, commented out, for the interactor, repository, preferences and controller
 * classes that the first commit lacks.
 */
val featureRateDialogModule: Module =
    module {

        viewModel { RateDialogViewModel(get(), get(), get()) }

        // single<RateDialogInteractor> {
        //     RateDialogInteractorImpl(
        //         keyValueStorage = get<KeyValueStorage>(),
        //         dialogPreferences = get<RateDialogPreferences>(),
        //         analyticsTracker = get<AnalyticsTracker>(),
        //     )
        // }

        // single<PlatformRateRepository> {
        //     PlatformRateRepositoryImpl(
        //         keyValueStorage = get<KeyValueStorage>(),
        //         analyticsTracker = get<AnalyticsTracker>(),
        //     )
        // }

        // Being a single, the launcher keeps for the app's lifetime the coroutine scope built here
        // and the one RateRequestController it receives, even though that controller is a factory.
        // single<PlatformRateLauncher> {
        //     PlatformRateLauncherImpl(
        //         reviewManager = get<ReviewManager>(),
        //         platformRateRepository = get<PlatformRateRepository>(),
        //         rateRequestController = get<RateRequestController>(),
        //         scope = CoroutineScope(b0_2.c()),
        //     )
        // }

        // Declared after the launcher that needs it; Koin resolves on first get(), so order within
        // the module does not matter.
        single<ReviewManager> {
            ReviewManagerFactory.create(get<Context>())
        }

        // A new RateDialogPreferences each time, so each interactor or caller reads through its
        // own instance over the shared ConfigManager.
        // factory {
        //     RateDialogPreferences(
        //         configManager = get<ConfigManager>(),
        //     )
        // }

        // A factory, so every other get() gets a fresh controller that shares no state with the
        // launcher's.
        // factory<RateRequestController> {
        //     RateRequestController(
        //         analyticsManager = get<AnalyticsManager>(),
        //     )
        // }
    }
