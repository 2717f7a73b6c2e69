package com.cyridex.feature_text_recognition

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.ActionPromptItem
import app.dashboard.DashboardAdapter
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_dashboard.presentation.DashboardFragment
import com.cyridex.feature_take_photo.presentation.TakePhotoFragment
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView
import com.google.mlkit.vision.text.Text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import testing.StartedApp
import testing.clickText
import testing.idleUntil
import testing.layOut
import usecases.RecognizeUseCase
import kotlin.math.abs

/**
 * From the app's start: the dashboard's "Summary from a photo" tile, a picture from the gallery,
 * text recognition on it, and the chat that opens with the prompt and the recognized text in its
 * message field; the retry reads the part of the picture that holds the text. ML Kit's recognizer finds no text under Robolectric: the on-device engine is
 * stood in by one that reads the words this test says the picture holds.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTextIntoChatThroughStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun recognizedTextFromADashboardPhotoOpensTheChat() {
        val app = StartedApp.start()
        // The words stand in the picture's lower right corner; each picture read is kept.
        val read = java.util.Collections.synchronizedList(mutableListOf<Bitmap>())
        val words = Text.TextBlock("Meeting at noon", Rect(480, 360, 620, 460), emptyList<Point>(), "en", null, emptyList<Text.Line>())
        loadKoinModules(module { single<RecognizeUseCase> { object : RecognizeUseCase { override suspend fun recognize(bitmap: Bitmap) = Text("Meeting at noon", listOf(words)).also { read += bitmap } } } })
        val dashboard = app.await<DashboardFragment>()
        val list = dashboard.requireView().findViewById<RecyclerView>(R.id.dashboardList)
        val rows = { (list.adapter as DashboardAdapter).currentList }
        idleUntil(30) { rows().any { it is ActionPromptItem && it.prompt.title == "Summary from a photo" } }
        val row = rows().indexOfFirst { it is ActionPromptItem && it.prompt.title == "Summary from a photo" }
        list.scrollToPosition(row)
        idleUntil { app.layOut(); list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        app.await<TakePhotoFragment>().requireView().clickText("Gallery")
        app.pickFromGallery(640, 480)

        val recognition = app.await<RecognitionFragment>().requireView()
        idleUntil { recognition.findViewById<View>(R.id.retryButton).isEnabled }
        // The picture, set after the screen was laid out, is drawn fitted into the view.
        val image = recognition.findViewById<RecognitionImageView>(R.id.recognitionImage)
        val drawn = RectF(image.drawable.bounds).also { image.imageMatrix.mapRect(it) }
        assertTrue("$drawn in ${image.width}x${image.height}", drawn.left >= -1 && drawn.top >= -1 && drawn.right <= image.width + 1 && drawn.bottom <= image.height + 1)
        recognition.findViewById<View>(R.id.retryButton).performClick()

        val chat = app.await<ChatFragment>()
        idleUntil { chat.inputState.value.text != null }
        assertEquals("Summarize this text: Meeting at noon", chat.inputState.value.text)
        // The retry reads the area that holds the words, not another part of the picture.
        val area = read.last()
        assertTrue("${area.width}x${area.height}", abs(area.width - 140) <= 2 && abs(area.height - 100) <= 2)
    }
}
