package com.cyridex.feature_main_screen

import analytics.AnalyticsManager
import android.app.Application
import android.os.Looper
import com.cyridex.feature_main_screen.di.featureMainScreenModule
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import com.cyridex.feature_main_screen.presentation.Screen
import com.cyridex.lib_database.di.libDatabaseModule
import com.cyridex.lib_platform.di.libPlatformModule
import com.cyridex.lib_storage.di.libStorageModule
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import unnamed.ApiClient
import unnamed.ChatModelCatalogueLoader
import unnamed.DeepLinkRouter
import unnamed.DeepLinkRouterImpl
import unnamed.PreferenceKey
import unnamed.QonversionTracker
import whatsnew.CheckWhatsNewRequiredUseCase
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.survey.domain.SurveyInteractor

/** The main screen's tab rules and what its start records for the next launch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenRulesTest {
    /**
     * Started in the field initialiser, which JUnit runs for each test's new instance, so each
     * test has its own context.
     */
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(
            libStorageModule, libPlatformModule, libDatabaseModule, featureMainScreenModule,
            // The analytics as the app builds them, without the trackers (AppsFlyer's SDK wants the app's own start).
            module { single<AnalyticsManager> { QonversionTracker(get(), "", get(), get(), emptyList()) } },
            module { single<CheckHasSubscriptionUseCase> { object : CheckHasSubscriptionUseCase { override suspend fun invoke() = false } } },
            module { single<DeepLinkRouter> { DeepLinkRouterImpl() } },
            // The model catalogue that the rating check refreshes; these rules never fetch it.
            module { single { ChatModelCatalogueLoader(object : ApiClient { override suspend fun getModelsConfiguration(language: String) = error("no fetch") }, get(), get(), Dispatchers.IO) } },
            module { single<CheckWhatsNewRequiredUseCase> { object : CheckWhatsNewRequiredUseCase { override suspend fun invoke() = false } } },
            module {
                // The survey's config answers false, 0 and an empty string for every key.
                single {
                    SurveyInteractor(get(), object : ConfigManager {
                        override suspend fun fetchAndActivate() = false
                        override fun getBoolean(key: ConfigKey) = false
                        override fun getLong(key: ConfigKey) = 0L
                        override fun getString(key: ConfigKey) = ""
                    })
                }
            },
        )
    }.koin

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aTabIsSelectedOnceAndStackedInOrder() {
        val viewModel = koin.get<MainScreenViewModel>()
        assertEquals(Screen.DASHBOARD, viewModel.viewState.value.currentScreen)
        // Selecting the shown tab returns false and changes nothing; a new tab returns true and is
        // pushed, so the stack keeps the order of selection.
        assertFalse(viewModel.selectScreen(Screen.DASHBOARD))
        assertTrue(viewModel.selectScreen(Screen.HISTORY))
        assertFalse(viewModel.selectScreen(Screen.HISTORY))
        assertTrue(viewModel.selectScreen(Screen.PROMPTS))
        assertEquals(Screen.PROMPTS, viewModel.viewState.value.currentScreen)
        assertEquals(listOf(Screen.DASHBOARD, Screen.HISTORY, Screen.PROMPTS), viewModel.viewState.value.screenStack)
    }

    @Test
    fun theMainScreenMarksOnboardingAsPassed() {
        val storage = koin.get<KeyValueStorage>()
        // A fresh storage starts with the flag unset.
        assertFalse(storage.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN))
        koin.get<MainScreenViewModel>()
        // Idling the main looper runs the work that creating the view model posted; the flag is
        // set by then.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(storage.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN))
    }
}
