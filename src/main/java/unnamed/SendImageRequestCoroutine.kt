/*
 * Clears prompt focus, logs the request with the lowercased segment name, and sends the prompt
 * through one of two repositories. Afterwards it empties the saved attachment URIs and resets
 * prompt text and attachments in state.
 */
package unnamed

import android.net.Uri

@Suppress("LongParameterList")
suspend fun sendImageRequestCoroutine(
    viewModel: CreativeLabViewModel,
    state: SegmentPosition,
    attachedImages: List<Uri>,
    promptText: String,
    inferenceSdSpec: AspectRatio,
    imageSamplerSettings: ImageModel,
) {
    viewModel.sendAction(CreativeLabViewModel.CreativeLabAction.ClearPromptFocusAction)

    viewModel.analytics.logEvent(
        "image_request_sent",
        "type_image" to state.name.lowercase(),
    )

    // Any attached image routes the request to the style repository; with none, only the prompt
    // text goes out.
    if (attachedImages.isNotEmpty()) {
        viewModel.styleRepository.sendImages(promptText, attachedImages, inferenceSdSpec, imageSamplerSettings)
    } else {
        viewModel.promptRepository.sendPrompt(promptText, inferenceSdSpec, imageSamplerSettings)
    }
    viewModel.saveAttachedUris(emptyList())
    viewModel.updateState { (this as CreativeLabViewModel.CreativeLabViewState).copy(promptText = "", attachedImageUris = emptyList()) }
}
