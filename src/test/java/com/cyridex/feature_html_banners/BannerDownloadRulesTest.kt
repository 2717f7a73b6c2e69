package com.cyridex.feature_html_banners

import backend.BackendServer
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.service.DownloadHTMLsService
import com.cyridex.feature_html_banners.service.DownloadHTMLsService.DownloadResult
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.idleUntil

/**
 * The banners' download service: each placement's zip on its own, a failed or unconfigured one
 * beside a downloaded one leaves that one's banner in place, and a downloaded zip is not fetched
 * again while a failed one is.
 */
@RunWith(RobolectricTestRunner::class)
class BannerDownloadRulesTest {
    @After
    fun stop() = stopKoin()

    private fun zipsFetched() = synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.count { it.path.startsWith("banners/") } }

    @Test
    fun aFailedOrUnconfiguredZipFailsAloneAndOnlyAFailedOneIsFetchedAgain() {
        val cms = System.getProperty("backend.url") + "banners/"
        val config = GlobalContext.get().get<ConfigManager>()
        // The app's own defaults are set asynchronously at its start: wait for them, so they don't overwrite the test's.
        idleUntil { config.getLong(ConfigKey.SESSIONS_FOR_SURVEY) == 3L }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            ConfigKey.defaults() + ("doc_master_zip_url" to cms + "doc_master_5.zip") + ("url_master_zip_url" to cms + "gone"),
        )
        idleUntil { config.getString(ConfigKey.URL_MASTER_ZIP_URL).isNotEmpty() }
        val service = Robolectric.buildService(DownloadHTMLsService::class.java).create().get()
        val banners = File(service.filesDir, "banners")

        // The CMS has no "gone"; YOUTUBE_SUMMARY names no zip at all.
        assertEquals(
            DownloadResult.Failed(listOf(Placement.DOC_MASTER), listOf(Placement.URL_MASTER, Placement.YOUTUBE_SUMMARY)),
            service.downloadPlacements(Placement.DOC_MASTER, Placement.URL_MASTER, Placement.YOUTUBE_SUMMARY),
        )
        assertTrue(File(banners, "doc_master_5/index.html").isFile)
        assertFalse(File(banners, "gone").exists())

        val fetched = zipsFetched()
        assertEquals(
            DownloadResult.Failed(listOf(Placement.DOC_MASTER), listOf(Placement.URL_MASTER)),
            service.downloadPlacements(Placement.DOC_MASTER, Placement.URL_MASTER),
        )
        assertEquals(fetched + 1, zipsFetched())
        assertTrue(File(banners, "doc_master_5/index.html").isFile)
    }
}
