package com.cyridex.feature_premium_dialog.presentation

import com.cyridex.lib_base.presentation.BaseViewModel

/** The premium dialog's view model: its one action closes the dialog. */
class FeaturePremiumDialogViewModel : BaseViewModel<FeaturePremiumDialogViewModel.State, FeaturePremiumDialogViewModel.Action>() {
    object State : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action {
        data object Dismiss : Action()
    }

    override val initialState = State

    fun premiumDismissHandler() = sendAction(Action.Dismiss)
}
