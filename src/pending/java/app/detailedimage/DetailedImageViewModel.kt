/*
 * Reads the required image URL from the saved navigation arguments during construction and exposes
 * it as the initial state. A missing or null URL makes construction throw.
 */
package app.detailedimage

import androidx.lifecycle.SavedStateHandle
import app.state.UiState
import app.analytics4.EventTracker
import com.cyridex.lib_base.presentation.BaseViewModel

class DetailedImageViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsAdapter: EventTracker
) : BaseViewModel() {

    private val args = DetailedImageFragmentArgs.fromSavedStateHandle(savedStateHandle)
    override fun getInitialState(): UiState {
        return DetailedImageState(
            imageUrl = args.imageUrl
        )
    }

}
