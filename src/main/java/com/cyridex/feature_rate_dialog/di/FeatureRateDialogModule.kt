package com.cyridex.feature_rate_dialog.di

// import domain.RateDialogInteractor
// import preferences.RateDialogPreferences
// import data.RateDialogInteractorImpl
// import tracking.AnalyticsTracker
import android.content.Context
import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
import com.cyridex.feature_rate_dialog.presentation.impl.PlatformRateLauncherImpl
// import com.cyridex.lib_config.ConfigManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
// import storage.KeyValueStorage
import analytics.AnalyticsManager
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import rateanalytics.RateRequestController
import ratedialog.PlatformRateRepository
import ratedialog.PlatformRateRepositoryImpl
import unnamed.RateDialogViewModel

/**
 * The custom rate dialog's view model, and Play's review flow with what remembers and reports it;
 * the interactor's and preferences' definitions wait, commented out, for classes that the first
 * commit lacks (the built rating check is the main screen's `RatingsInteractor`).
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

        single<PlatformRateRepository> {
            PlatformRateRepositoryImpl(
                keyValueStorage = get(),
                appVersionProvider = get(),
            )
        }

        // Being a single, the launcher keeps for the app's lifetime the coroutine scope built here
        // and the one RateRequestController it receives, even though that controller is a factory.
        single<PlatformRateLauncher> {
            PlatformRateLauncherImpl(
                reviewManager = get<ReviewManager>(),
                savePlatformRateDialogShownUseCase = get<PlatformRateRepository>(),
                analyticsAdapter = get<RateRequestController>(),
                ioScope = CoroutineScope(Dispatchers.IO),
            )
        }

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
        factory<RateRequestController> {
            RateRequestController(
                analyticsManager = get<AnalyticsManager>(),
            )
        }
    }
