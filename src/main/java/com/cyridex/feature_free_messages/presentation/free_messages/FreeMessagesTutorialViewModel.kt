package com.cyridex.feature_free_messages.presentation.free_messages

import com.cyridex.lib_base.presentation.BaseViewModel
import freemessages.FreeMessagesTutorialInteractor
import app.system.ContextProvider
import resources.R

internal class FreeMessagesTutorialViewModel(
    private val contextProvider: ContextProvider,
    private val getFreeMessagesCounterDescriptionUseCase: FreeMessagesTutorialInteractor,
) : BaseViewModel<FreeMessagesTutorialViewModel.FreeMessagesTutorialViewState, FreeMessagesTutorialViewModel.Action>() {

    /**
     * Starts with empty strings until onLoad fills them.
     */
    override val initialState: FreeMessagesTutorialViewState = FreeMessagesTutorialViewState()

    override fun onLoad() {
        super.onLoad()

        // The description is taken once here, so later counter changes do not update an open
        // screen.
        reduceState {
            it.copy(
                titleText = contextProvider.context.getString(R.string.free_messages_tutorial_title),
                descriptionText = getFreeMessagesCounterDescriptionUseCase(),
                positiveButtonText = contextProvider.context.getString(R.string.free_messages_tutorial_positive_button),
                negativeButtonText = contextProvider.context.getString(R.string.free_messages_tutorial_negative_button),
            )
        }
    }

    /**
     * isPositive tells the receiver which button closed the screen.
     */
    fun sendCloseAction(isPositive: Boolean) {
        sendAction(Action.CloseAction(isPositive))
    }

    /** Whether a close has been sent: the sheet closes once, whichever way it is closed first. */
    private var closing = false

    fun setFreeMessagesPopupCanceled() = close(isPositive = false)

    fun setFreeMessagesPopupSetActionClick() = close(isPositive = true)

    /** Every dismissal of the sheet's dialog, a button's too: one that no button started (a swipe, back) closes as a negative answer. */
    fun setBottomSheetOnDismissListener() {
        if (!closing) close(isPositive = false)
    }

    private fun close(isPositive: Boolean) {
        closing = true
        sendCloseAction(isPositive)
    }

    /**
     * Empty defaults let the view render before onLoad runs.
     */
    data class FreeMessagesTutorialViewState(
        val titleText: String = "",
        val descriptionText: String = "",
        val positiveButtonText: String = "",
        val negativeButtonText: String = "",
    ) : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action {
        data class CloseAction(
            val isPositive: Boolean,
        ) : Action()
    }
}
