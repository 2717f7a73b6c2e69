/*
 * Extends BaseViewModel; its initial state is a FreeMessagesTutorialViewState with empty text in
 * all four fields, returned as the ViewState base type.
 */
package domain.tasks

import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import app.system.ContextProvider
import assistant.limits.ConfigContextHolder

class FreeMessagesTutorialViewModel(
    private val contextProvider: ContextProvider,
    private val getFreeMessagesCounterDescriptionUseCase: ConfigContextHolder
) : BaseViewModel() {

    override fun createInitialState(): ViewState {
        return FreeMessagesTutorialViewState(
            "",
            "",
            "",
            "",
        )
    }

    /**
     * Exit is routed through the base class's runAction.
     */
    override fun onExit() {
        runAction {
        }
    }
}
