/*
 * Copies edits of the link field into the view model state. Non-empty text sets TypingStatus with
 * that link, and empty text sets EmptyStatus with an empty link.
 */
package com.cyridex.feature_youtube_summary.presentation

import android.text.Editable
import android.text.TextWatcher
import y3.EmptyStatus
import y3.TypingStatus

internal class YoutubeLinkTextWatcher(
    private val fragment: UploadYoutubeBottomSheetFragment,
) : TextWatcher {
    private val viewModel get() = fragment.viewModel

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString().orEmpty()
        // Text equal to the stored link causes no update, so setting the field to the current link
        // leaves the status as it is.
        if (viewModel.viewState.value.link != text) {
            if (text.isNotEmpty()) {
                viewModel.updateState {
                    it.copy(status = TypingStatus, link = text)
                }
            } else {
                viewModel.updateState {
                    it.copy(status = EmptyStatus, link = "")
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
