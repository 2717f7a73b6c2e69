/*
 * A state reducer for bottom navigation: applied to the view state, it returns a copy with only
 * currentScreen replaced by the held screen.
 */
package com.cyridex.feature_main_screen.presentation

import app.main.screen.MainScreenViewState

internal class BottomNavScreenUpdate(
    private val screen: Screen,
) : Function1<MainScreenViewState, MainScreenViewState> {
    override fun invoke(state: MainScreenViewState): MainScreenViewState {
        return state.copy(currentScreen = screen)
    }
}
