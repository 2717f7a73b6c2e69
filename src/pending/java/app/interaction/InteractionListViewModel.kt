/*
 * Reads the bottom sheet's two boolean arguments from the SavedStateHandle at construction and
 * exposes a UI state that combines them with a config flag. Construction throws
 * IllegalArgumentException if either argument is missing or null.
 */
package app.interaction

import androidx.lifecycle.SavedStateHandle
import app.config.ConfigAdapter
import app.state.UiState
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_config.ConfigKey

class InteractionListViewModel(
    savedStateHandle: SavedStateHandle,
    val configAdapter: ConfigAdapter,
) : BaseViewModel<Unit, Unit>() {
    val args: InteractionListBottomSheetFragmentArgs

    init {
        if (!savedStateHandle.contains("isLastMessage")) {
            throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
        }
        // contains alone is not enough, because a key can be present with a null value; get
        // returns that as null, and it is rejected separately.
        val isLastMessage = savedStateHandle.get<Boolean>("isLastMessage")
            ?: throw IllegalArgumentException("Argument \"isLastMessage\" of type boolean does not support null values")
        if (!savedStateHandle.contains("isVisualizeAllowed")) {
            throw IllegalArgumentException("Required argument \"isVisualizeAllowed\" is missing and does not have an android:defaultValue")
        }
        val isVisualizeAllowed = savedStateHandle.get<Boolean>("isVisualizeAllowed")
            ?: throw IllegalArgumentException("Argument \"isVisualizeAllowed\" of type boolean does not support null values")
        args = InteractionListBottomSheetFragmentArgs(isLastMessage, isVisualizeAllowed)
    }

    /**
     * Builds a new state object on each call, so the config flag is read again every time rather
     * than cached.
     */
    override fun uiState(): UiState<Unit, Unit> =
        ImagesViewModelDelegate(
            isLastMessage = args.isLastMessage,
            isVisualizeEnabled = configAdapter.getBoolean(ConfigKey.SELECT_TEXT_SHOW),
            isVisualizeAllowed = args.isVisualizeAllowed,
        )
}
