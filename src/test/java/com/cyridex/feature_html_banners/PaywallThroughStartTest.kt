package com.cyridex.feature_html_banners

import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragmentArgs
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickTile
import testing.composeTexts
import testing.idleUntil
import testing.openLink
import testing.typeAndSend
import unnamed.PreferenceKey
import testing.webView

/**
 * The HTML paywall from the app's start: a premium tile opens it for a free user, it shows the
 * bundled paywall page, a purchase that the page asks for goes to the store (which answers unpaid
 * here, so the job stays locked), and the page's close link leaves it without opening the job. A
 * chat request past the day's free messages is not asked: the paywall opens instead.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun premiumTileOpensThePaywallWhosePurchaseStaysUnpaidAndWhoseCloseLeavesTheJobLocked() {
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        app.clickTile("Chat with PDF")
        val paywall = app.await<HtmlWebViewFragment>()
        idleUntil(10) { paywall.view?.webView() != null }
        val webView = paywall.requireView().webView()!!
        idleUntil(10) { shadowOf(webView).lastLoadedUrl != null }
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://appassets.androidplatform.net/assets/paywall_115pw/index.html?lang="))

        // The page's plan link: the store finds no Play Store here, so the purchase stops with an error.
        assertTrue(webView.openLink("app://statistic?amplitude_event_name=subscription_purchase&banner_id=paywall_115pw&product_id=chat.android.sub.1w_7"))
        idleUntil(15) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again", ShadowToast.getTextOfLatestToast())
        // A link that is not the page's callback is left to the web view.
        assertTrue(!webView.openLink("https://example.org/terms"))

        // The page's close link: the paywall leaves, and the job it guarded stays closed.
        assertTrue(webView.openLink("app://statistic?amplitude_event_name=banner_close&banner_id=paywall_115pw"))
        idleUntil(10) { app.fragment<HtmlWebViewFragment>() == null }
        app.await<DashboardFragment>()
        assertNull(app.fragment<UploadDocBottomSheetFragment>())
    }

    @Test
    fun aRequestPastTheFreeMessagesStaysUnaskedAndOpensThePaywall() {
        GlobalContext.get().get<KeyValueStorage>().putInt(PreferenceKey.FREE_MESSAGES, 0)
        val app = StartedApp.start()
        app.await<MainScreenFragment>().openNewChat("main")
        val screen = app.await<ChatFragment>().requireView()
        idleUntil { "Send" in screen.composeTexts() }

        val asked = streams()
        screen.typeAndSend("Hello")
        val paywall = app.await<HtmlWebViewFragment>()
        assertEquals(Placement.CREATION_LIMIT, HtmlWebViewFragmentArgs.fromBundle(paywall.requireArguments()).placement)
        assertEquals(asked, streams())
    }

    private fun streams() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.count { it.path == "chats/stream" } }
}
