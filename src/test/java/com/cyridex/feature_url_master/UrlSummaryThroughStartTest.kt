package com.cyridex.feature_url_master

import backend.BackendServer
import backend.UrlPages
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_dashboard.presentation.DashboardRouter
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_router.features.ControllableFeature
import com.cyridex.feature_url_master.presentation.UploadFromUrlBottomSheetFragment
import com.cyridex.lib_database.repository.TextFilesRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.subscribe
import testing.textViews

/**
 * URL summary from the app's start: a malformed link is refused in the link sheet; a page's link
 * has its text fetched through the backend and stored, and the file chat opens on it, where the page's
 * prepared question is asked.
 */
@RunWith(RobolectricTestRunner::class)
class UrlSummaryThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun malformedLinkIsRefusedAndAPageTextIsFetchedStoredAndOpenTheFileChat() {
        UrlPages.PAGES["https://example.com/bread"] =
            "<html><head><title>Bread</title><script>var x = 1;</script></head><body><p>Mix flour and water. Bake it.</p></body></html>"
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        subscribe("user-url")
        // The dashboard shows no link tile: the sheet opens through the router that the tiles call, behind the subscription check.
        (app.await<MainScreenFragment>() as DashboardRouter).openPremium(ControllableFeature.URL_MASTER)
        val sheet = app.await<UploadFromUrlBottomSheetFragment>()

        sheet.binding.urlInput.setText("bread recipe")
        sheet.binding.submitButton.performClick()
        idleUntil { sheet.binding.statusText.text.isNotEmpty() }
        assertEquals("This is not a valid link", sheet.binding.statusText.text.toString())

        sheet.binding.urlInput.setText("https://example.com/bread")
        sheet.binding.submitButton.performClick()
        val chat = app.await<ChatFragment>()
        idleUntil { chat.viewModel.viewState.value.chatType == ChatType.URL_MASTER }
        val textId = chat.requireArguments().getString("textId")!!
        assertEquals("Mix flour and water. Bake it.", runBlocking { GlobalContext.get().get<TextFilesRepository>().getText(textId) })

        // The page's prepared questions stand under it and the input waits for the first answer; a tap asks one, with the page's text.
        val screen = chat.requireView()
        idleUntil { "Summarize it" in screen.composeTexts() }
        assertFalse("Send" in screen.composeTexts())
        screen.clickText("Summarize it")
        idleUntil { screen.textViews().any { it.text.startsWith("Answer: Summarize the text above") } && "Send" in screen.composeTexts() }
        assertTrue(synchronized(BackendServer.RECEIVED) { BackendServer.RECEIVED.any { it.path == "chats/stream" && "Mix flour and water" in it.body } })
    }
}
