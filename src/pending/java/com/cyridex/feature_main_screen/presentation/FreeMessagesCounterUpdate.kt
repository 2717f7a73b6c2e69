/*
 * A state reducer that puts the latest free-messages count into the view state. The count is
 * paired with the shared flag as read when the reducer is applied, not when it is created.
 */
package com.cyridex.feature_main_screen.presentation

import app.main.screen.MainScreenViewState
import freemessages.FreeMessagesCounter
import kotlin.jvm.internal.Ref

internal class FreeMessagesCounterUpdate(
    private val index: Int,
    private val wasShown: Ref.BooleanRef,
) : Function1<MainScreenViewState, MainScreenViewState> {
    override fun invoke(state: MainScreenViewState): MainScreenViewState {
        return state.copy(
            numberFreeMessages = FreeMessagesCounter(index, wasShown.element),
        )
    }
}
