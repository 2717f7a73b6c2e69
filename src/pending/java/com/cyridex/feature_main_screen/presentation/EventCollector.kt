package com.cyridex.feature_main_screen.presentation

import events.MainScreenEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обрабатывает коллекцию flow и делегирует обработку в [handleEvent].
 */
internal class EventCollector(
    private val model: MainScreenViewModel,
) : FlowCollector<MainScreenEvent> {
    /**
     * Each emitted event is handled in order, suspending the flow until handling finishes.
     */
    override suspend fun emit(event: MainScreenEvent) = handleEvent(event)

    /**
     * Передаёт события экрана во ViewModel.
     */
    private suspend fun handleEvent(event: MainScreenEvent) {
        // Only screen-state events reach the ViewModel; every other event falls to else and is
        // ignored here. SetProgress always passes loading = true, while HideProgress relies on the
        // default argument of setProgress.
        when (event) {
            is MainScreenEvent.ShowMessage -> model.showMessage(event.message)

            is MainScreenEvent.SetProgress -> model.setProgress(loading = true)
            is MainScreenEvent.HideProgress -> model.setProgress()

            is MainScreenEvent.OpenSettings -> model.openSettings()

            is MainScreenEvent.Refresh -> model.refresh()

            // All other events don't require state changes in the ViewModel
            else -> Unit
        }
    }
}
