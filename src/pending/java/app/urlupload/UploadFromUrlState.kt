/*
 * Screen state for uploading from a URL. The icon, image and message ids and the two flags are
 * computed from loadingState once, at construction, so a change needs a new copy. By default the
 * state is ClearedStatus, with no link and an inactive screen.
 */
package app.urlupload

import app.ui.UiState
import app.util.LoadingState
import com.cyridex.feature_url_master.R

data class UploadFromUrlState(
    val loadingState: LoadingState = ClearedStatus,
    val link: String? = null,
    val screenActive: Boolean = false,
) : UiState {
    val iconResId: Int =
        if (loadingState is ErrorStatus) {
            R.drawable.ic_error
        } else {
            R.drawable.ic_exclamation_mark
        }

    val imageResId: Int =
        if (loadingState == ClearedStatus) {
            R.drawable.ic_image_web_link_placeholder
        } else {
            R.drawable.ic_image_placeholder
        }

    /**
     * This is null only for LoadingStatus, and every other state, including success and cleared,
     * gets the error-link string.
     */
    val messageResId: Int? =
        if (loadingState is LoadingStatus) {
            null
        } else {
            R.string.url_state_error_link
        }

    val isDefaultState = loadingState == IdleStatus
    val isEmptyState = loadingState == LoadingStatus

    override fun toString(): String =
        "UploadFromUrlViewState(loadingState=$loadingState, link=$link, screenActive=$screenActive)"
}
