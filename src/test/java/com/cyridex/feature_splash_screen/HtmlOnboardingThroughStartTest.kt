/*
 * Switches the remote config's onboarding variant to 0 before a first launch, then follows the
 * splash to the HTML onboarding page and fires its close link through the web view. Closing
 * removes the web view, shows the main screen and sets ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN
 * in storage.
 */
package com.cyridex.feature_splash_screen

import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStorage
import testing.StartedApp
import testing.idleUntil
import testing.openLink
import testing.webView
import unnamed.PreferenceKey

/** A first launch with the HTML onboarding variant: the splash opens the onboarding page, whose close link ends the onboarding on the main screen, remembered. */
@RunWith(RobolectricTestRunner::class)
class HtmlOnboardingThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun htmlVariantShowsTheOnboardingPageWhoseCloseEndsOnTheMainScreen() {
        val koin = GlobalContext.get()
        val config = koin.get<ConfigManager>()
        // Remote config's onboarding variant 0 is the HTML onboarding; set once the app's own defaults stand.
        idleUntil { config.getLong(ConfigKey.ONBOARDING_PROD) == 1L }
        // The pair is added onto the whole ConfigKey.defaults() map, so every other key keeps the
        // app's default while 0 replaces onboarding_prod.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("onboarding_prod" to 0L))
        idleUntil { config.getLong(ConfigKey.ONBOARDING_PROD) == 0L }
        assertEquals(0L, config.getLong(ConfigKey.ONBOARDING_PROD))
        val app = StartedApp.start(onboarded = false)

        val page = app.await<HtmlWebViewFragment>()
        assertEquals(Placement.ONBOARDING_BANNER, page.requireArguments().get("placement"))
        // The fragment's web view and its first page load come later, so each is awaited with a
        // limit of 10 before the link is opened.
        idleUntil(10) { page.view?.webView() != null }
        val webView = page.requireView().webView()!!
        idleUntil(10) { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(webView.openLink("app://statistic?amplitude_event_name=onboarding_close&onboarding_id=html"))

        app.await<MainScreenFragment>()
        assertEquals(null, app.fragment<HtmlWebViewFragment>())
        val storage = koin.get<KeyValueStorage>()
        // The flag is written after the main screen appears, so it is polled rather than read at
        // once.
        idleUntil { storage.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN) }
        assertTrue(storage.getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN))
    }
}
