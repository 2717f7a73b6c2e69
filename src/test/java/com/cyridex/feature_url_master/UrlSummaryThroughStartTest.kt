package com.cyridex.feature_url_master

import backend.UrlPages
import com.cyridex.chat.R
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_url_master.presentation.UploadFromUrlBottomSheetFragment
import com.cyridex.lib_database.repository.TextFilesRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.idleUntil

/**
 * URL summary from the app's start: a malformed link is refused in the link sheet; a page's link
 * has its text fetched through the backend and stored, and the stored text's id is handed on for
 * the file chat.
 */
@RunWith(RobolectricTestRunner::class)
class UrlSummaryThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun malformedLinkIsRefusedAndAPageTextIsFetchedAndStored() {
        UrlPages.PAGES["https://example.com/bread"] =
            "<html><head><title>Bread</title><script>var x = 1;</script></head><body><p>Mix flour and water. Bake it.</p></body></html>"
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        app.navHost.navController.navigate(R.id.uploadFromUrlBottomSheetFragment)
        val sheet = app.await<UploadFromUrlBottomSheetFragment>()
        var handedOn: String? = null
        sheet.parentFragmentManager.setFragmentResultListener("UPLOAD_FROM_URL_REQUEST_KEY", app.activity) { key, result ->
            handedOn = result.getString(key)
        }

        sheet.binding.urlInput.setText("bread recipe")
        sheet.binding.submitButton.performClick()
        idleUntil { sheet.binding.statusText.text.isNotEmpty() }
        assertEquals("This is not a valid link", sheet.binding.statusText.text.toString())

        sheet.binding.urlInput.setText("https://example.com/bread")
        sheet.binding.submitButton.performClick()
        idleUntil { handedOn != null }
        assertEquals("Mix flour and water. Bake it.", runBlocking { GlobalContext.get().get<TextFilesRepository>().getText(handedOn!!) })
    }
}
