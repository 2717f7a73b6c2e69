package com.cyridex.feature_html_banners

import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_doc_master.presentation.UploadDocBottomSheetFragment
import backend.BackendServer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragment
import com.cyridex.feature_html_banners.presentation.HtmlWebViewFragmentArgs
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.amplitude.api.Amplitude
import com.cyridex.feature_html_banners.service.DownloadHTMLsService
import java.io.File
import org.robolectric.Robolectric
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
import testing.signIn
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
 * chat request past the day's free messages is not asked: the paywall opens instead. A banner zip
 * that remote config names is downloaded at the start and shown instead of the bundled page.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun premiumTileOpensThePaywallWhosePurchaseStaysUnpaidAndWhoseCloseLeavesTheJobLocked() {
        GlobalContext.get().get<KeyValueStorage>().putBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS, true)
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
        // A link that is not the page's callback is left to the web view; a download link opens outside.
        assertTrue(!webView.openLink("https://example.org/terms"))
        shadowOf(webView).downloadListener.onDownloadStart("https://example.org/terms.pdf", "", "", "application/pdf", 0L)
        idleUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals("https://example.org/terms.pdf", shadowOf(app.activity).nextStartedActivity.dataString)
        // A download link that no app opens is let go: the paywall stays.
        shadowOf(app.activity.application).checkActivities(true)
        shadowOf(webView).downloadListener.onDownloadStart("https://example.org/terms.pdf", "", "", "application/pdf", 0L)
        idleUntil(1) { false }
        assertTrue(paywall.isResumed)
        shadowOf(app.activity.application).checkActivities(false)
        // The page's failed requests are logged; a missing favicon is no error.
        val client = shadowOf(webView).webViewClient
        fun request(path: String, site: String = "https://appassets.androidplatform.net/assets/paywall_115pw/") = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(site + path)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        fun error(code: Int) = object : WebResourceError() {
            override fun getErrorCode() = code
            override fun getDescription() = "error $code"
        }
        client.onReceivedError(webView, request("favicon.ico"), error(-1))
        client.onReceivedError(webView, request("plans.js"), error(-2))
        client.onReceivedHttpError(webView, request("prices.json"), WebResourceResponse("application/json", null, 404, "Not Found", emptyMap(), null))
        val logged = Amplitude.getInstance().events.filter { it.name.startsWith("received_") }.map { it.name to it.properties!!.getString("url").substringAfterLast('/') }
        assertEquals(listOf("received_error" to "plans.js", "received_http_error" to "prices.json"), logged)
        // Google's fonts are not fetched: the stylesheet is answered from the bundle (which holds none), a font file is empty.
        assertNull(client.shouldInterceptRequest(webView, request("css2?family=Open+Sans:wght@400", "https://fonts.googleapis.com/"))!!.data)
        assertEquals(0, client.shouldInterceptRequest(webView, request("s/roboto.woff2", "https://fonts.gstatic.com/"))!!.data.available())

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
        signIn("user-paywall")
        app.await<MainScreenFragment>().openNewChat("main")
        val screen = app.await<ChatFragment>().requireView()
        idleUntil { "Send" in screen.composeTexts() }

        val asked = streams()
        screen.typeAndSend("Hello")
        val paywall = app.await<HtmlWebViewFragment>()
        assertEquals(Placement.CREATION_LIMIT, HtmlWebViewFragmentArgs.fromBundle(paywall.requireArguments()).placement)
        assertEquals(asked, streams())
    }

    @Test
    fun aBannerZipThatRemoteConfigNamesIsDownloadedAtTheStartAndShownByThePaywall() {
        val zip = System.getProperty("backend.url") + "banners/doc_master_77.zip"
        val config = GlobalContext.get().get<ConfigManager>()
        // The app's own defaults are set asynchronously at its start: wait for them, so they don't overwrite the test's.
        idleUntil { config.getLong(ConfigKey.SESSIONS_FOR_SURVEY) == 3L }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("doc_master_zip_url" to zip))
        idleUntil { config.getString(ConfigKey.DOC_MASTER_ZIP_URL) == zip }

        val app = StartedApp.start()
        // The splash starts the download service; the test runs it, as Android would.
        var download: Intent? = null
        idleUntil { download = shadowOf(app.activity.application).nextStartedService; download?.component?.className == DownloadHTMLsService::class.java.name }
        // One Firebase instance serves every test of this JVM, so the app's own defaults, set again at this start,
        // may land after the test's: name the zip again now that they have landed.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(ConfigKey.defaults() + ("doc_master_zip_url" to zip))
        idleUntil { config.getString(ConfigKey.DOC_MASTER_ZIP_URL) == zip }
        Robolectric.buildService(DownloadHTMLsService::class.java, download).create().startCommand(0, 1)
        val page = File(app.activity.filesDir, "banners/doc_master_77/index.html")
        idleUntil(30) { page.isFile }
        assertTrue(page.readText(), "<title>doc_master_77</title>" in page.readText())

        app.await<DashboardFragment>()
        app.clickTile("Chat with PDF")
        val paywall = app.await<HtmlWebViewFragment>()
        idleUntil(10) { paywall.view?.webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val loaded = shadowOf(paywall.requireView().webView()!!).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://appassets.androidplatform.net/banners/doc_master_77/index.html"))
    }

    private fun streams() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.count { it.path == "chats/stream" } }
}
