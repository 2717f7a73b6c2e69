/*
 * Step three's view model has one fixed state and no actions, so it holds no data.
 */
package com.cyridex.feature_onboarding.presentation.step3

import com.cyridex.lib_base.presentation.BaseViewModel

class Step3ViewModel : BaseViewModel<Step3ViewModel.ViewState, Step3ViewModel.Action>() {

    override val initialState: ViewState = ViewState

    object ViewState : BaseViewModel.ViewState

    sealed class Action : BaseViewModel.Action
}
