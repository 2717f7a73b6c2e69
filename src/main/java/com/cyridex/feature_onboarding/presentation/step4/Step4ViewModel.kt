/*
 * Step four's view model has one fixed state and no actions, so it holds no data.
 */
package com.cyridex.feature_onboarding.presentation.step4

import com.cyridex.lib_base.presentation.BaseViewModel

class Step4ViewModel : BaseViewModel<Step4ViewModel.ViewState, Step4ViewModel.Action>() {

    override val initialState: ViewState = ViewState

    object ViewState : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action
}
