/*
 * Step two's view model has one fixed state and no actions, so it holds no data.
 */
package com.cyridex.feature_onboarding.presentation.step2

import com.cyridex.lib_base.presentation.BaseViewModel

class Step2ViewModel : BaseViewModel<Step2ViewModel.ViewState, Step2ViewModel.Action>() {

    override val initialState: ViewState = ViewState

    object ViewState : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action
}
