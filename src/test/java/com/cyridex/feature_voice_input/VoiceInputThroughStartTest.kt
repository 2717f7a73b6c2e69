package com.cyridex.feature_voice_input

import android.Manifest
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.cyridex.chat.R
import com.cyridex.feature_voice_input.presentation.VoiceInputBottomSheet
import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import testing.StartedApp
import testing.clickText
import testing.composeTexts
import testing.idleUntil

/**
 * The voice input sheet of the started app listens in the selected language through Android's
 * SpeechRecognizer and hands the words back to the screen that opened it; without the microphone
 * permission the recognizer fails and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceInputThroughStartTest {
    @After
    fun stop() = stopKoin()

    private fun words(text: String, final: Boolean) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        if (final) putBoolean("final_result", true)
    }

    /** Waits until a recognizer other than [previous] has started listening, and returns it. */
    private fun listening(previous: SpeechRecognizer?): SpeechRecognizer {
        fun latest() = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== previous && shadowOf(it).lastRecognizerIntent != null }
        idleUntil { latest() != null }
        return latest() ?: throw AssertionError("the sheet does not listen")
    }

    @Test
    fun theSheetTurnsSpeechIntoTextForTheChatInput() {
        val app = StartedApp.start(onboarded = false)
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var result: VoiceInputResult? = null
        app.navHost.childFragmentManager.setFragmentResultListener("VOICE_INPUT_REQUEST_KEY", app.activity) { key, bundle ->
            result = bundle.getParcelable(key, VoiceInputResult::class.java)
        }

        // The chat's voice button navigates with this action.
        app.navHost.navController.navigate(R.id.openVoiceInput)
        val sheet = app.await<VoiceInputBottomSheet>()
        val recognizer = shadowOf(listening(previous = null))
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))

        recognizer.triggerOnPartialResults(words("hello", final = true))
        recognizer.triggerOnPartialResults(words("wor", final = false))
        idleUntil { "hello wor" in sheet.requireView().composeTexts() }
        sheet.requireView().clickText("Insert")
        idleUntil { result != null }
        assertEquals("hello wor", result!!.text.toString())
        assertFalse(result!!.willSent)

        // Denied microphone: the recognizer reports missing permissions and the sheet closes.
        shadowOf(app.activity.application).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        app.navHost.navController.navigate(R.id.openVoiceInput)
        app.await<VoiceInputBottomSheet>()
        shadowOf(listening(previous = first)).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        idleUntil { app.fragment<VoiceInputBottomSheet>() == null }
        assertEquals(null, app.fragment<VoiceInputBottomSheet>())
    }
}
