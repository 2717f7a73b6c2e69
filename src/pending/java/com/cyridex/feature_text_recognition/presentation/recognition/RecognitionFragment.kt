package com.cyridex.feature_text_recognition.presentation.recognition

import android.support.v4.media.session.a_2
import androidx.core.view.isVisible
import bundles.BundleFactory
import app.theme.ClickDispatcher
import com.cyridex.feature_text_recognition.R
import com.cyridex.feature_text_recognition.databinding.FragmentRecognitionBinding
import com.google.android.material.progressindicator.BaseProgressIndicator
import app.mvi.base.BaseActivity
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import navigation.NavigationHelper
import owners.FragmentOwnerProducer
import textrecognition.RecognitionAction
import app.features.RecognitionState
import app.features.RecognitionViewModel
import app.features.SetImageAction
import app.features.ShowResultAction
import viewmodels.ViewModelInitializer

class RecognitionFragment : BaseActivity(R.layout.fragment_recognition) {
    private val binding: FragmentRecognitionBinding by a_2.Z(this, FragmentRecognitionBinding::class.java)
    override val viewModel: RecognitionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentOwnerProducer(this, 26), 7),
    )

    override fun initViews() {
        with(binding) {
            a_2.P(toolbar, NavigationHelper.findNavController(this@RecognitionFragment))
            actionButton.setOnClickListener(ClickDispatcher(this@RecognitionFragment, 23))
        }

        binding.alertWarning.run {
            alertSubtitle.isVisible = false
            // The same title is set again on every state update, so it always shows the
            // empty-result message.
            alertTitle.text = getString(R.string.recognition_error_empty)
        }
    }

    override fun onAction(action: ViewAction) {
        // Any action that is not a RecognitionAction makes this cast throw.
        val recognitionAction = action as RecognitionAction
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
        // A null result or null text becomes an empty string, so a result is always delivered.
        val recognizedText = action.result?.text.orEmpty()
        parentFragmentManager.d0(
            BundleFactory.bundleOf("TEXT_RECOGNITION_REQUEST_KEY" to recognizedText),
            "TEXT_RECOGNITION_REQUEST_KEY",
        )

        // Pops the back stack up to and including the home destination
        val navControllerImpl = NavigationHelper.findNavController(this).impl
        // Destination listeners are notified only when something was actually popped.
        if (navControllerImpl.popBackStackInternal(R.id.homeFragment, true, false)) {
            navControllerImpl.dispatchOnDestinationChanged()
        }
    }

    private fun bindRecognitionState(state: RecognitionState) {
        with(binding) {
            val selectedArea = state.selectedArea
            val hasError = state.hasError

            recognitionImage.setSelectedArea(selectedArea)
            // The alert and the overlay are always shown or hidden together.
            alertWarning.root.isVisible = hasError
            overlay.isVisible = hasError

            with(state) {
                // While recognition runs, the button text is cleared and the progress indicator
                // takes its place. Afterwards the text is restored from messageRes.
                if (inProgress) {
                    recognizingTextView.isVisible = true
                    actionButton.text = ""
                } else {
                    recognizingTextView.isVisible = false
                    actionButton.setText(messageRes)
                }
                actionButton.isEnabled = inProgress.not()
            }

            alertWarning.alertTitle.text = getString(R.string.recognition_error_empty)

            progressIndicator.updateProgressBar(state)
        }
    }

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

        // If the last action was a result, it is delivered again and navigation is retried on
        // every resume.
        val lastAction = viewModel.lastAction
        if (lastAction is ShowResultAction) {
            showRecognizedText(lastAction)
        }
    }
}
