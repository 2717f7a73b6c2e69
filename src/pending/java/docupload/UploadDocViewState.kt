/*
 * Immutable upload view state whose drawable, title and flag fields are computed once from
 * loadingState and fileName. The secondary constructor gives the idle state with no file or text
 * id.
 */
package docupload

import com.cyridex.feature_doc_master.R
import app.codec.LoadingState
import ui.UiState

data class UploadDocViewState(
    val loadingState: LoadingState,
    val fileName: String?,
    val textId: String?,
    val maxFileSizeMb: Int
) : UiState {

    constructor(maxFileSizeMb: Int) : this(
        loadingState = IdleLoadingState,
        fileName = null,
        textId = null,
        maxFileSizeMb = maxFileSizeMb
    )

    /**
     * A null or blank file name shows no icon.
     */
    val iconResId: Int? =
        if (fileName.isNullOrBlank()) null
        else R.drawable.ic_doc_master_file_attach

    /**
     * The failed state uses the borderless background; every other state uses the item background.
     */
    val backgroundRes: Int =
        if (loadingState is UploadDocFailedState) {
            R.drawable.bg_doc_master_upload_loading_borderless
        } else {
            R.drawable.bg_doc_master_upload_loading_item
        }

    /**
     * The tint resource is always the same as the background resource.
     */
    val backgroundTintRes: Int = backgroundRes

    val progressIconRes: Int =
        if (loadingState is UploadDocFailedState) R.drawable.ic_doc_master_uploadd_failed
        else R.drawable.ic_doc_master_uploading

    /**
     * The upload hint is hidden only once loading is ready.
     */
    val titleRes: Int? =
        if (loadingState is ReadyLoadingState) null
        else R.string.feature_doc_master_upload_hint

    val isLoading: Boolean =
        loadingState == LoadingInProgressState

    val isReady: Boolean =
        loadingState == ReadyLoadingState
}
