/*
 * Handles the tutorial's try button: logs an analytics event, then sends a request action with the
 * fetched prompt, or a close action when none returns.
 */
package com.cyridex.feature_image_generation.presentation

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_image_generation.domain.impl.ImagePromptUseCaseImpl
import kotlinx.coroutines.launch
import tutorial.ImageGenerationCloseAction
import tutorial.ImageGenerationRequestAction
import tutorial.ImageGenerationTutorialViewModel

internal fun ImageGenerationTutorialViewModel.onPositiveButtonClick() {
    viewModelScope.launch {
        analytics.log("whats_new_in_chat_image_try")
        (this@onPositiveButtonClick.promptProvider as ImagePromptUseCaseImpl)
            .invoke()
            ?.let { sendAction(ImageGenerationRequestAction(it)) }
            ?: sendAction(ImageGenerationCloseAction)
    }
}
