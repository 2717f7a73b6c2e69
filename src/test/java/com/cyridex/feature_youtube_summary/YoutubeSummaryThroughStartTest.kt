package com.cyridex.feature_youtube_summary

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import backend.YoutubePages
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.text.TextSelectionFragment
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel
import com.cyridex.lib_database.repository.TextFilesRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.clickTile
import testing.clickText
import testing.composeTexts
import testing.idleUntil
import testing.networkIsUp
import testing.semanticsNodes
import testing.subscribe
import unnamed.PreferenceKey

/**
 * YouTube summary from the app's start: the dashboard's tile opens the YouTube sheet behind the
 * subscription check; a video link on the clipboard fills its field, and clear on an empty field
 * activates the input; a link that is no video is refused; a video that failed is sent again once
 * when the network comes back, its captions are read and stored, and the file chat opens on them;
 * the video's subtitles open in the text selection. Signed out, Summarize opens the login sheet
 * instead and reads nothing.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeSummaryThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun nonVideoLinkIsRefusedAndAVideoCaptionsAreStoredAndOpenTheFileChat() {
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        subscribe("user-video")
        // The clipboard holds a video's link: the sheet takes it into its field.
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://youtu.be/vid43"))
        app.clickTile("YouTube summary")
        val sheet = app.await<UploadYoutubeBottomSheetFragment>()
        val view = sheet.requireView()
        idleUntil { sheet.viewModel.viewState.value.link == "https://youtu.be/vid43" }
        assertEquals("https://youtu.be/vid43", sheet.viewModel.viewState.value.link)

        // Clear empties the field; on an empty field it activates the input.
        view.clickText("Clear")
        idleUntil { sheet.viewModel.viewState.value.link == null }
        view.clickText("Clear")
        fun focused() = view.semanticsNodes().any { it.config.contains(SemanticsActions.SetText) && it.config.getOrElse(SemanticsProperties.Focused) { false } }
        idleUntil { focused() }
        assertTrue(focused())

        // The link field's edits reach the view model as the field's onValueChange hands them on.
        sheet.viewModel.onLinkChanged("https://example.com/watch?v=vid42")
        idleUntil(2) { false }
        view.clickText("Summarize")
        idleUntil { "This is not a YouTube video link" in view.composeTexts() }
        assertTrue(view.composeTexts().toString(), "This is not a YouTube video link" in view.composeTexts())

        // A video that the pages do not have yet fails; once they have it, the network coming back
        // sends it again, once.
        sheet.viewModel.onLinkChanged("https://youtu.be/vid43")
        idleUntil(2) { false }
        view.clickText("Summarize")
        idleUntil { sheet.viewModel.viewState.value.loadingState is UploadYoutubeViewModel.LoadingState.Failed }
        YoutubePages.VIDEOS["vid43"] = YoutubePages.Video("Baking bread", listOf("Mix flour & water", "Bake an hour"))
        networkIsUp()
        val chat = app.await<ChatFragment>()
        idleUntil { chat.viewModel.viewState.value.chatType == ChatType.YOUTUBE }
        val textId = chat.requireArguments().getString("textId")!!
        assertEquals("Mix flour & water, Bake an hour", runBlocking { GlobalContext.get().get<TextFilesRepository>().getText(textId) })

        // The video's subtitles open in the text selection, under its subtitles title.
        fun subtitles() = chat.requireView().semanticsNodes().firstOrNull { it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains("Show subtitles") }
        idleUntil { subtitles() != null }
        subtitles()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val selection = app.await<TextSelectionFragment>().requireView()
        idleUntil { "Subtitles" in selection.composeTexts() }
        assertTrue(selection.composeTexts().toString(), "Subtitles" in selection.composeTexts() && selection.composeTexts().any { "Bake an hour" in it })
    }

    @Test
    fun signedOutSummarizeOpensTheLoginSheetAndReadsNothing() {
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        subscribe("user-video-2")
        app.clickTile("YouTube summary")
        val sheet = app.await<UploadYoutubeBottomSheetFragment>()
        // The session ended while the sheet shows.
        GlobalContext.get().get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "")
        sheet.viewModel.onLinkChanged("https://youtu.be/vid44")
        idleUntil(2) { false }
        sheet.requireView().clickText("Summarize")
        app.await<AuthFragment>()
        assertEquals(null, app.fragment<UploadYoutubeBottomSheetFragment>())
        assertTrue(BackendServer.RECEIVED.none { "vid44" in it.path + it.query })
    }
}
