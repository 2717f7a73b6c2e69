/*
 * Holds the models shown in the compare sheet, read from the "models" argument in the
 * SavedStateHandle. It also defines the Close action that the sheet's fragment handles.
 */
package com.cyridex.feature_chat.presentation.compare

import androidx.lifecycle.SavedStateHandle
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_base.presentation.BaseViewModel

class ModelsCompareViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ModelsCompareViewModel.ModelsCompareViewState, ModelsCompareViewModel.ModelsCompareAction>() {

    /**
     * As a getter, each read re-parses the arguments into a new state and throws if "models" is
     * missing.
     */
    override val initialState: ModelsCompareViewState get() =
        ModelsCompareViewState(
            items = ModelsCompareBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)
                .models
                .toList(),
        )

    data class ModelsCompareViewState(
        val items: List<LLM>,
    ) : BaseViewModel.ViewState

    sealed class ModelsCompareAction : BaseViewModel.Action {
        /**
         * A null selectedModel means the sheet was dismissed without a choice.
         */
        data class Close(val selectedModel: LLM? = null) : ModelsCompareAction()
    }
}
