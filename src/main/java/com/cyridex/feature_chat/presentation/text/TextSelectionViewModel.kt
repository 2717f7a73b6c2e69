/*
 * Builds the text selection screen state from navigation arguments in the saved state and turns
 * copy requests into CopyAction values for the fragment to collect.
 */
package com.cyridex.feature_chat.presentation.text

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.cyridex.lib_base.presentation.BaseViewModel

class TextSelectionViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<TextSelectionViewModel.TextSelectionViewState, TextSelectionViewModel.TextSelectionAction>() {

    /**
     * Parses the arguments on each read, so a missing or null text or screenType throws
     * IllegalArgumentException here.
     */
    override val initialState: TextSelectionViewState get() {
        val args = TextSelectionFragmentArgs.fromSavedStateHandle(savedStateHandle)

        return TextSelectionViewState(
            text = args.text,
            screenType = args.screenType,
        )
    }

    fun copy(text: String) = sendAction(TextSelectionAction.CopyAction(text))

    sealed class TextSelectionAction : Action {
        data class CopyAction(val text: String) : TextSelectionAction()
    }

    data class TextSelectionViewState(
        val text: String,
        val screenType: TextSelectionScreenType,
    ) : BaseViewModel.ViewState {
        /**
         * Both fields are copied from screenType when the state is constructed, so the fragment
         * reads them straight from the state.
         */
        @StringRes
        val titleRes: Int = screenType.titleRes
        val copyButtonVisible: Boolean = screenType.copyButtonVisible
    }
}
