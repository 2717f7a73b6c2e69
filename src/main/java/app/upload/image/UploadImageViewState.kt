package app.upload.image

import app.mvi.base.ViewState

/**
 * Default view state.
 *
 * @property items list of items for rendering.
 */
data class UploadImageViewState(
    val items: List<UploadImageActionItem>,
) : ViewState
