package com.cyridex.feature_chat.presentation.text

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import unnamed.BaseViewModel
import unnamed.ChatAnalytics
import unnamed.ViewAction
import unnamed.ViewState

class TextSelectionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val dataSource: ChatAnalytics,
) : BaseViewModel() {

    override fun buildState(): TextSelectionViewState {
        // The arguments are parsed again on each build. Missing or null arguments throw here.
        val args = TextSelectionFragmentArgs.fromSavedStateHandle(savedStateHandle)

        return TextSelectionViewState(
            text = args.text,
            screenType = args.screenType,
        )
    }

    sealed class TextSelectionAction : ViewAction {
        data class CopyAction(val text: String) : TextSelectionAction()
    }

    /**
     * titleRes and copyButtonVisible are not constructor parameters. They are recomputed from
     * screenType by copy and are left out of equals.
     */
    data class TextSelectionViewState(
        val text: String,
        val screenType: TextSelectionScreenType,
    ) : ViewState {
        @StringRes
        val titleRes: Int = screenType.titleRes
        val copyButtonVisible: Boolean = screenType.copyButtonVisible
    }
}
