/*
 * Fetches two localized texts with the same id, first with the flag false and then true, and
 * passes the pair to loadPrompts. It wraps each returned prompt in an UploadImageItem and replaces
 * the state's items.
 */
package com.cyridex.feature_image_upload.presentation

import com.cyridex.feature_image_upload.presentation.model.UploadImageItem

suspend fun UploadImageViewModel.loadUploadImageItems() {
    val promptsProvider = promptsHolder.promptsProvider

    val firstPromptId = promptsProvider.getLocalizedText(2131820550, false)
    val secondPromptId = promptsProvider.getLocalizedText(2131820550, true)

    val prompts = promptsProvider.loadPrompts(firstPromptId to secondPromptId)
    val newItems =
        prompts.map {
            UploadImageItem(prompt = it)
        }

    updateState {
        it.copy(items = newItems)
    }
}
