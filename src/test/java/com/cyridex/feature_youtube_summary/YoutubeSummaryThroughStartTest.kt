package com.cyridex.feature_youtube_summary

import backend.YoutubePages
import com.cyridex.chat.R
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
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil

/**
 * YouTube summary from the app's start: a link that is no video is refused in the YouTube sheet; a
 * video's captions are read, stored, and the stored text's id is handed on for the file chat.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeSummaryThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun nonVideoLinkIsRefusedAndAVideoCaptionsAreStored() {
        YoutubePages.VIDEOS["vid42"] = YoutubePages.Video("Baking bread", listOf("Mix flour & water", "Bake an hour"))
        val app = StartedApp.start()
        app.await<DashboardFragment>()
        app.navHost.navController.navigate(R.id.uploadYoutubeBottomSheetFragment)
        val sheet = app.await<UploadYoutubeBottomSheetFragment>()
        var handedOn: String? = null
        sheet.parentFragmentManager.setFragmentResultListener("UPLOAD_YOUTUBE_REQUEST_KEY", app.activity) { key, result ->
            handedOn = result.getString(key)
        }

        // The link field's edits reach the view model as the field's onValueChange hands them on.
        sheet.viewModel.onLinkChanged("https://example.com/watch?v=vid42")
        idleUntil(2) { false }
        sheet.requireView().clickText("Summarize")
        idleUntil { "This is not a YouTube video link" in sheet.requireView().composeTexts() }
        assertTrue(sheet.requireView().composeTexts().toString(), "This is not a YouTube video link" in sheet.requireView().composeTexts())

        sheet.viewModel.onLinkChanged("https://youtu.be/vid42")
        idleUntil(2) { false }
        sheet.requireView().clickText("Summarize")
        idleUntil { handedOn != null }
        assertEquals("Mix flour & water, Bake an hour", runBlocking { GlobalContext.get().get<TextFilesRepository>().getText(handedOn!!) })
    }
}
