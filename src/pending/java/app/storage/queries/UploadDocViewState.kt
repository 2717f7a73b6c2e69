/*
 * An immutable upload-screen state whose display values are derived once, at construction, from
 * loadingState and fileName.
 */
package app.storage.queries

import app.mvi.base.ViewState
import com.bumptech.glide.d_2

data class UploadDocViewState(
    val loadingState: d_2,

    val fileName: String?,
    val textId: String?,
    val maxFileSizeMb: Int,
) : ViewState {
    /**
     * A null or blank file name shows no icon.
     */
    val iconResId: Int? = if (fileName.isNullOrBlank()) null else 2131231404
    val imageResId: Int = if (loadingState is Failed) 2131099720 else 2131099750
    val imageResIdForNight: Int = imageResId

    /**
     * The title is shown in every loading state except Completed.
     */
    val titleResId: Int? = if (loadingState !is Completed) 2132017249 else null

    /**
     * Only a state equal to Loading counts as loading.
     */
    val isLoading: Boolean = loadingState == Loading

    val isFailed: Boolean = loadingState == Completed
}
