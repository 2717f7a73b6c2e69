/*
 * View model for the replace-photo screen whose starting state comes from its navigation
 * arguments.
 */
package takephoto

import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_take_photo.presentation.ReplacePhotoFragmentArgs
import com.cyridex.lib_base.presentation.BaseViewModel
import domain.DeletePhotoUseCase
import kotlinx.coroutines.CoroutineDispatcher

class ReplacePhotoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val deletePhotoUseCase: DeletePhotoUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<ReplacePhotoViewState, ReplacePhotoAction, ReplacePhotoEffect>() {

    /**
     * Reads the generated fragment args out of savedStateHandle and copies replaceUri into the
     * state, so the starting Uri comes from whatever the handle holds.
     */
    override fun getInitialState(): ReplacePhotoViewState = ReplacePhotoFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .run {
            ReplacePhotoViewState(
                replaceUri = replaceUri,
            )
        }
}
