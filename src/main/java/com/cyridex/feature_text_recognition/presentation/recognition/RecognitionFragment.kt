/*
 * Shows an image for text recognition with its selected area, and hands the recognized text back
 * to the screen that opened it. The base fragment passes view-model actions to onAction and states
 * to onState. Each state sets the warning, overlay, progress indicator and button. A
 * ShowResultAction publishes the text as a fragment result and pops this screen. onResume replays
 * the view model's last action, so a held ShowResultAction is delivered again.
 */
package com.cyridex.feature_text_recognition.presentation.recognition

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_text_recognition.R
import com.cyridex.feature_text_recognition.databinding.FragmentRecognitionBinding
import com.google.android.material.progressindicator.BaseProgressIndicator
import app.mvi.base.BaseKeyboardHidingFragment
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import app.features.ImageAction
import app.features.RecognitionState
import app.features.RecognitionViewModel
import app.features.SetImageAction
import app.features.ShowResultAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecognitionFragment : BaseKeyboardHidingFragment(R.layout.fragment_recognition) {
    val binding: FragmentRecognitionBinding by viewBinding(FragmentRecognitionBinding::bind)
    override val viewModel: RecognitionViewModel by viewModel()

    override fun initViews() {
        with(binding) {
            recognitionToolbar.setupWithNavController(findNavController())
            actionButton.setOnClickListener(RecognizeClickListener(this@RecognitionFragment))
        }

        // The warning only ever shows the empty-result message, so its subtitle stays hidden.
        binding.alertWarning.run {
            textWarningSubtitle.isVisible = false
            textWarning.text = getString(R.string.recognition_error_empty)
        }
    }

    override fun onAction(action: ViewAction) {
        // Any action that is not an ImageAction makes this cast throw.
        val recognitionAction = action as ImageAction
        // The base class handles the action before the branch specific to this screen runs.
        super.onAction(recognitionAction)
        when (recognitionAction) {
            is SetImageAction -> binding.recognitionImage.setImageBitmap(recognitionAction.bitmap)
            is ShowResultAction -> showRecognizedText(recognitionAction)
        }
    }

    override fun onState(state: ViewState) {
        val recognitionState = state as RecognitionState
        super.onState(recognitionState)
        bindRecognitionState(recognitionState)
    }

    fun showRecognizedText(action: ShowResultAction) {
        // A null result or null text becomes "", so the listener always receives a String.
        val recognizedText = action.result?.text.orEmpty()
        // The same string serves as request key and bundle key, so the listener must read the text
        // under that key.
        setFragmentResult(
            "TEXT_RECOGNITION_REQUEST_KEY",
            bundleOf("TEXT_RECOGNITION_REQUEST_KEY" to recognizedText),
        )

        // Pops this screen, back to the one that opened it and listens for the text
        findNavController().popBackStack(R.id.recognitionFragment, true)
    }

    private fun bindRecognitionState(state: RecognitionState) {
        with(binding) {
            val selectedArea = state.selectedArea
            val hasError = state.hasError

            recognitionImage.setSelectedArea(selectedArea)
            // The warning and the overlay behind it are shown together, and only while hasError is
            // true.
            alertWarning.root.isVisible = hasError
            overlayView.isVisible = hasError

            with(state) {
                // While inProgress is true, the button label is cleared and the button is
                // disabled, for example text "" with isEnabled false. Otherwise it shows
                // messageRes and is enabled.
                if (inProgress) {
                    textView.isVisible = true
                    actionButton.text = ""
                } else {
                    textView.isVisible = false
                    actionButton.setText(messageRes)
                }
                actionButton.isEnabled = inProgress.not()
            }

            // The warning text is reset on every state.
            alertWarning.textWarning.text = getString(R.string.recognition_error_empty)

            progressIndicator.updateProgressBar(state)
        }
    }

    /**
     * The indicator is shown while inProgress is true and hidden otherwise.
     */
    private fun BaseProgressIndicator<*>.updateProgressBar(state: RecognitionState) {
        with(state) {
            if (inProgress) {
                show()
            } else {
                hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val lastAction = viewModel.lastAction
        // Only a result action is replayed, which pops this screen again with the same text.
        if (lastAction is ShowResultAction) {
            showRecognizedText(lastAction)
        }
    }
}
