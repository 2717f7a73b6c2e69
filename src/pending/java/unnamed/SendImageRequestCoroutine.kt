package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.update

@Suppress("LongParameterList")
suspend fun sendImageRequestCoroutine(
    viewModel: CreativeLabViewModel,
    state: ImageTypeOption,
    attachedImages: List<Uri>,
    promptText: String,
    inferenceSdSpec: ImageReference,
    imageSamplerSettings: AiProvider,
) {
    viewModel.sendAction(CreativeLabViewModel.CreativeLabAction.ClearPromptFocusAction)

    viewModel.analytics.track(
        "image_request_sent",
        "type_image" to state.type,
    )

    // Attached images go through styleRepository; a prompt without images goes to
    // promptRepository.
    if (attachedImages.isNotEmpty()) {
        viewModel.styleRepository.sendImages(promptText, attachedImages, inferenceSdSpec, imageSamplerSettings)
    } else {
        viewModel.promptRepository.sendPrompt(promptText, inferenceSdSpec, imageSamplerSettings)
    }
    // Attachments and prompt text are cleared only after the send returns; if it throws, they stay
    // in place.
    viewModel.setAttachedImages(emptyList())
    viewModel.mutableState().update { it.copy(promptText = "", attachedImageUris = emptyList()) }
}
