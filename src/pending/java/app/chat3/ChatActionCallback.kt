/*
 * Maps an integer action code, fixed at construction, to one tap behaviour on the chat fragment,
 * run when the instance is invoked as a no-argument function. Codes 0 through 7 first hide the
 * keyboard for the message input. Each then calls a view model method, sends a view model action
 * or records analytics. Any other code saves the fragment's pending visualization to the gallery,
 * if one is pending.
 */
package app.chat3

import app.analytics5.VisualizationFeature
import com.cyridex.feature_chat.presentation.chat.ChatFragment

/** Tap handlers for the chat screen's input panel actions. */
class ChatActionCallback(
    private val fragment: ChatFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        // Each instance runs the same branch on every call. Any value outside 0 to 7, negative
        // ones included, falls to the else branch.
        when (action) {
            0 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                fragment.viewModel.initThread()
            }

            1 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                fragment.viewModel.syncTtsState()
            }

            2 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                fragment.viewModel.sendAction(ShowAssistantsPromptAction(-1L))
            }

            3 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                fragment.viewModel.pickImage()
            }

            4 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                fragment.viewModel.openCameraOrGallery()
            }

            5 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                fragment.viewModel.analyticsAdapter.trackEvent("clear_message")
            }

            6 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                // send analytic for voice icon tap
                fragment.viewModel.analyticsAdapter.trackEvent("voice_icon_tap")
                // start listening via ViewModel action
                fragment.viewModel.sendAction(StartVoiceRecognitionAction)
            }

            7 -> {
                fragment.keyboardHelper.hideKeyboard(fragment.binding.messageInput)
                val imageResultHandler = fragment.viewModel.imageResultHandler
                // The open is recorded with the "icon" source before the recognition action is
                // emitted through the same handler.
                imageResultHandler.analytics.trackOpen("icon")
                imageResultHandler.emitAction(GetImageRecognitionResultAction)
            }

            else -> {
                // Nothing happens when no visualization is pending. Unlike the numbered branches,
                // this one leaves the keyboard alone.
                val dataPair = fragment.pendingAmplitude
                if (dataPair != null) {
                    val (file, viz) = dataPair
                    // The pair's second value supplies both the feature name and the image source
                    // that are saved along with the file.
                    val feature = VisualizationFeature.featureName(viz)
                    val source = viz.imageSource

                    fragment.viewModel.saveVisualizationToGallery(
                        file = file,
                        feature = feature,
                        imageSource = source,
                    )
                }
            }
        }
    }
}
