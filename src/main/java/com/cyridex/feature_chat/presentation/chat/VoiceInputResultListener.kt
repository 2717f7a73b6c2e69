/*
 * Receives a fragment result and reads a VoiceInputResult from the bundle. It passes that result
 * to the chat view model and then removes the listener from the fragment.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult
import androidx.fragment.app.clearFragmentResultListener

internal class VoiceInputResultListener(
    private val fragment: ChatFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        // The typed getParcelable overload only exists from API 33. On older releases the safe
        // cast yields null for a value of another type.
        val voiceInputResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("VOICE_INPUT_REQUEST_KEY", VoiceInputResult::class.java)
            } else {
                bundle.getParcelable<Parcelable>("VOICE_INPUT_REQUEST_KEY") as? VoiceInputResult
            }

        if (voiceInputResult != null) {
            fragment.viewModel.onVoiceInputResult(voiceInputResult)
        }

        // This runs even when the bundle held no result, so any later result needs a fresh
        // listener.
        fragment.clearFragmentResultListener("VOICE_INPUT_REQUEST_KEY")
    }
}
