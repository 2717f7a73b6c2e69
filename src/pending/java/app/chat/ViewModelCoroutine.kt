/*
 * Runs one of three view-model jobs chosen by kind: 0 loads the prompts tree, 1 collects
 * free-message updates into the view model, and any other value refreshes subscription state.
 */
package app.chat

import app.banners.StateCopyLambda
import app.chat.flow.ChatFlowCollector
import kotlin.jvm.internal.C_2

internal class ViewModelCoroutine2(
    private val kind: Int,
    @JvmField
    val viewModel: PromptsViewModel,
) {
    public suspend operator fun invoke() {
        when (kind) {
            0 -> {
                this.viewModel.loadPromptsTree()
                return
            }
            1 -> {
                val holder = C_2(0)
                viewModel.getFreeMessages().collect(ChatFlowCollector(2, viewModel, holder))
                return
            }
        }
        var isHidden: Boolean = viewModel.checkHasSubscription.hasSubscription()
        viewModel.updateState2(StateCopyLambda(isHidden, 1))
        // Reads the index after the state update; it is -1 when no category is selected.
        var index: Int = viewModel.getState().value.selectedIndex
        viewModel.sendAction2(SelectedIndexAction(index))
    }
}

/**
 * Category id whose prompts mark favorites in AssistantSelectionViewState.
 */
public const val FavoritePromptCategoryId: Long = -2L
