/*
 * Registers integrity, A/B-test, settings and theme dependencies in a Koin module, mostly as
 * shared singletons, plus the theme view model.
 */
package app.debug

import app.content.FeatureBannersLoader
import chat.config.AbTestReporter
import app.analytics7.IntegrityCheckLogger
import app.integrity.PlayIntegrityClient
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import settings.PreferencesRepository
import settings.SettingsHolder
import settings.SettingsRepository
import app.theme.ThemeViewModel
import tracking.ThemeAnalyticsTracker
import verification.IntegrityConfigProvider

val DebugModule =
    module {
        singleOf(::IntegrityConfigProvider)
        singleOf(::PlayIntegrityClient)
        singleOf(::AbTestReporter)
        // factoryOf makes a new tracker on every request, unlike the singletons around it.
        factoryOf(::ThemeAnalyticsTracker)
        singleOf(::IntegrityCheckLogger)
        singleOf(::SettingsHolder)
        singleOf(::SettingsRepository)
        singleOf(::PreferencesRepository)

        viewModelOf(::ThemeViewModel)
        // Resolves each of the five constructor arguments by type from the container on first
        // request.
        single { FeatureBannersLoader(get(), get(), get(), get(), get()) }
    }
