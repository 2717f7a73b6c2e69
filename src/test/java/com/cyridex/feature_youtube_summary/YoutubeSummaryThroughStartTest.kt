package com.cyridex.feature_youtube_summary

import backend.BackendServer
import backend.YoutubePages
import com.cyridex.feature_auth.presentation.auth.AuthFragment
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment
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
import testing.signIn
import testing.subscribe
import unnamed.PreferenceKey

/**
 * YouTube summary from the app's start: the dashboard's tile opens the YouTube sheet behind the
 * subscription check; signed out, Summarize opens the login sheet instead; a link that is no
 * video is refused; a video's captions are read and stored,
 * and the file chat opens on them.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeSummaryThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun nonVideoLinkIsRefusedAndAVideoCaptionsAreStoredAndOpenTheFileChat() {
        YoutubePages.VIDEOS["vid42"] = YoutubePages.Video("Baking bread", listOf("Mix flour & water", "Bake an hour"))
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        subscribe("user-video")
        app.clickTile("YouTube summary")
        // Signed out (the session ended while the sheet shows), Summarize opens the login sheet and reads nothing.
        app.await<UploadYoutubeBottomSheetFragment>().viewModel.onLinkChanged("https://youtu.be/vid42")
        GlobalContext.get().get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "")
        idleUntil(2) { false }
        app.await<UploadYoutubeBottomSheetFragment>().requireView().clickText("Summarize")
        app.await<AuthFragment>()
        assertEquals(null, app.fragment<UploadYoutubeBottomSheetFragment>())
        assertTrue(BackendServer.RECEIVED.none { "vid42" in it.path + it.query })

        // Signed in, the sheet reads the video.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<DashboardFragment>()
        signIn("user-video")
        app.clickTile("YouTube summary")
        val sheet = app.await<UploadYoutubeBottomSheetFragment>()

        // The link field's edits reach the view model as the field's onValueChange hands them on.
        sheet.viewModel.onLinkChanged("https://example.com/watch?v=vid42")
        idleUntil(2) { false }
        sheet.requireView().clickText("Summarize")
        idleUntil { "This is not a YouTube video link" in sheet.requireView().composeTexts() }
        assertTrue(sheet.requireView().composeTexts().toString(), "This is not a YouTube video link" in sheet.requireView().composeTexts())

        sheet.viewModel.onLinkChanged("https://youtu.be/vid42")
        idleUntil(2) { false }
        sheet.requireView().clickText("Summarize")
        val chat = app.await<ChatFragment>()
        idleUntil { chat.viewModel.viewState.value.chatType == ChatType.YOUTUBE }
        val textId = chat.requireArguments().getString("textId")!!
        assertEquals("Mix flour & water, Bake an hour", runBlocking { GlobalContext.get().get<TextFilesRepository>().getText(textId) })
    }
}
