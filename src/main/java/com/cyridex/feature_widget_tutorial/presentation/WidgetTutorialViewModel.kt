package com.cyridex.feature_widget_tutorial.presentation

import com.cyridex.lib_base.presentation.BaseViewModel

/**
 * The tutorial shows fixed text: its view model holds no state and sends no actions.
 */
class WidgetTutorialViewModel : BaseViewModel<WidgetTutorialViewModel.WidgetTutorialState, WidgetTutorialViewModel.WidgetTutorialAction>() {
    object WidgetTutorialState : ViewState

    interface WidgetTutorialAction : Action

    override val initialState: WidgetTutorialState get() = WidgetTutorialState
}
