package com.cyridex.feature_interium.presentation.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.CreativeLabApi
import unnamed.CreativeLabApiEvent

/** The loading screen: the generation still running, failed, or refused past the limit. */
data class DecorationLoadingState(
    val failed: Boolean = false,
    val limitReached: Boolean = false,
)

sealed interface DecorationLoadingEvent {
    data object Home : DecorationLoadingEvent
}

sealed interface DecorationLoadingEffect {
    /** The generation is done: its result, by the generation's id. */
    data class NavigateToDesign(val routeKey: String) : DecorationLoadingEffect
    data object NavigateToLanding : DecorationLoadingEffect
}

/** The route's arguments as the loading and result view models read them. */
fun InteriumLoadingRoute.toSavedState(): SavedStateHandle = SavedStateHandle(mapOf("generationId" to generationId))

fun InteriumResultRoute.toSavedState(): SavedStateHandle = SavedStateHandle(mapOf("generationId" to generationId))

/**
 * Follows one generation of the creative lab engine (its row, by the route's generationId) until
 * it has its picture, then sends the result; a failed row or the engine's limit event for it
 * shows on the screen.
 */
class DecorationLoadingViewModel(navArgs: SavedStateHandle) : ViewModel(), KoinComponent {
    private val creativeLabApi: CreativeLabApi by inject()
    private val generationId: String = checkNotNull(navArgs["generationId"])

    private val mutableState = MutableStateFlow(DecorationLoadingState())
    val state: StateFlow<DecorationLoadingState> = mutableState

    private val effectChannel = Channel<DecorationLoadingEffect>(Channel.BUFFERED)
    val effects: Flow<DecorationLoadingEffect> = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            creativeLabApi.getEvents().collect { event ->
                if (event.localId == generationId && (event is CreativeLabApiEvent.LimitReached || event is CreativeLabApiEvent.UpgradeRequired)) {
                    mutableState.update { it.copy(limitReached = true, failed = true) }
                }
            }
        }
        viewModelScope.launch {
            var sent = false
            creativeLabApi.observeGeneration(generationId).collect { row ->
                when {
                    row == null -> Unit
                    row.status == "SUCCESS" && row.localImagePath != null && !sent -> {
                        sent = true
                        effectChannel.send(DecorationLoadingEffect.NavigateToDesign(generationId))
                    }
                    row.status == "ERROR" -> mutableState.update { it.copy(failed = true) }
                }
            }
        }
    }

    /** True when the event was handled here (the screen then waits for the effect). */
    fun onEvent(event: DecorationLoadingEvent): Boolean = when (event) {
        DecorationLoadingEvent.Home -> effectChannel.trySend(DecorationLoadingEffect.NavigateToLanding).isSuccess
    }
}
