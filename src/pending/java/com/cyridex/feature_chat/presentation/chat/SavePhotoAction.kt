/*
 * Saves the fragment's current photo file through the view model, and does nothing when none is
 * set.
 */
package com.cyridex.feature_chat.presentation.chat

internal class SavePhotoAction(
    private val fragment: ChatFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.photoFile?.let(fragment.viewModel::saveImage)
    }
}
