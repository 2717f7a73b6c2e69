/*
 * Holds four text fields as a ViewState for the MVI base types.
 */
package domain.tasks

import app.mvi.base.ViewState

data class FreeMessagesTutorialViewState(
    val titleText: String,
    val descriptionText: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
) : ViewState
