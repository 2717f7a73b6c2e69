package com.cyridex.feature_voice_input

import android.Manifest
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import testing.StartedApp
import testing.awaitReady
import testing.clickText
import testing.composeTexts
import testing.idleUntil

/**
 * The chat's voice input in the started app: its sheet listens in the selected language through
 * Android's SpeechRecognizer and the words go into the chat's message field; without the
 * microphone permission the chat shows why it asks and opens no sheet.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceInputThroughStartTest {
    @After
    fun stop() = stopKoin()

    private fun words(text: String, final: Boolean) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        if (final) putBoolean("final_result", true)
    }

    /** Waits until the sheet's recognizer has started listening, and returns it. */
    private fun listening(): SpeechRecognizer {
        fun latest() = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { shadowOf(it).lastRecognizerIntent != null }
        idleUntil { latest() != null }
        return latest() ?: throw AssertionError("the sheet does not listen")
    }

    @Test
    fun theChatsVoiceSheetPutsTheWordsIntoTheMessageField() {
        val app = StartedApp.start()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        app.await<MainScreenFragment>().openNewChat("main")
        val chat = app.await<ChatFragment>()

        // The chat's voice button.
        chat.awaitReady()
        chat.requireView().clickText("Voice")
        val sheet = app.await<VoiceInputBottomSheet>()
        val recognizer = shadowOf(listening())
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        recognizer.triggerOnPartialResults(words("hello", final = true))
        recognizer.triggerOnPartialResults(words("wor", final = false))
        idleUntil { "hello wor" in sheet.requireView().composeTexts() }
        sheet.requireView().clickText("Insert")
        idleUntil { chat.inputState.value.text == "hello wor" }
        assertEquals("hello wor", chat.inputState.value.text)

        // Denied microphone: the chat explains why it asks, and no sheet opens.
        idleUntil { app.fragment<VoiceInputBottomSheet>() == null }
        shadowOf(app.activity.application).denyPermissions(Manifest.permission.RECORD_AUDIO)
        chat.requireView().clickText("Voice")
        idleUntil { chat.recordAudioPermission.showRationale }
        assertTrue(chat.recordAudioPermission.showRationale)
        assertNull(app.fragment<VoiceInputBottomSheet>())
    }
}
