/*
 * Builds the tools sheet's starting state from the "tools" entry in the saved state handle. It
 * applies the same checks as ToolsBottomSheetFragmentArgs.fromBundle, then copies the items into a
 * list.
 */
package app.chat.tools

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import com.cyridex.feature_chat.presentation.tools.ToolItem

internal class ToolsViewModel(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

        override fun createInitialState(): ViewState {
            // A missing key throws here, while a key holding null passes and is rejected by the
            // null check below.
            if (!savedStateHandle.contains("tools")) {
                throw IllegalArgumentException("Required argument \"tools\" is missing and does not have an android:defaultValue")
            }
            val toolsArray = savedStateHandle.get<Array<Parcelable?>>("tools")
            val tools: Array<ToolItem>? = if (toolsArray != null) {
                // Elements are read as nullable, but each is cast to non-null ToolItem, so a null
                // element fails the cast.
                Array(toolsArray.size) {
                    (toolsArray[it] as ToolItem)
                }
            } else {
                null
            }
            if (tools == null) {
                throw IllegalArgumentException("Argument \"tools\" is marked as non-null but was passed a null value")
            }
            val args = ToolsBottomSheetFragmentArgs(tools)
            // The args wrapper only carries the array; the state holds a list copy of it.
            return ToolsViewState(args.tools.toList())
        }
}
