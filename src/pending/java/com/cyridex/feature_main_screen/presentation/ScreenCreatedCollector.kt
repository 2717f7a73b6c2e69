/*
 * Maps each emitted Int onto the view model's free-messages badge flag, which needs a positive
 * value and a shared boolean that every emission sets afterward.
 */
package com.cyridex.feature_main_screen.presentation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ScreenCreatedCollector(
    private val viewModel: MainScreenViewModel,
    private val wasCreated: Ref.BooleanRef,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.updateState {
            copy(
                isFreeMessagesBadgeShown = value > 0 && wasCreated.element,
            )
        }
        // Set after the update, so with the flag initially false, a first value of 3 hides the
        // badge and a later 3 shows it.
        wasCreated.element = true
    }
}
