/*
 * Base MVI view model that keeps the screen's ViewState in a StateFlow and sends one-off
 * ViewActions through a SharedFlow. It wires each delegate passed in so that the delegate can read
 * and update this state, send actions and use this view model's scope. The wiring happens while
 * the view model is being constructed. onCleared later detaches the state, update and action
 * callbacks.
 */
package app.mvi.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel(vararg delegates: ViewModelDelegate) : ViewModel() {

    /**
     * A LinkedHashSet drops a delegate passed twice and keeps the given order, so each delegate is
     * wired and cleared once.
     */
    private val delegates: Set<ViewModelDelegate> = LinkedHashSet<ViewModelDelegate>().apply {
        addAll(delegates)
        forEach { delegate ->
            delegate.apply {
                // The lambda is evaluated on every call, so a delegate's first read of state can
                // trigger the lazy initialisation of state below.
                stateProvider = { this@BaseViewModel.state.value }
                updateStateCallback = this@BaseViewModel::updateState
                sendActionCallback = this@BaseViewModel::sendAction
                scopeProvider = { this@BaseViewModel }
            }
        }
    }

    /**
     * With no replay and no extra buffer, emit waits for active collectors, and an action sent
     * while nothing is collecting is dropped.
     */
    private val events: MutableSharedFlow<ViewAction> = MutableSharedFlow(0)
    val eventFlow: SharedFlow<ViewAction> = events.asSharedFlow()

    private val mutableState by lazy { MutableStateFlow(createInitialState()) }
    /**
     * The first read runs onEnter and only then touches mutableState, which creates the initial
     * state; later reads return the same flow.
     */
    val state: StateFlow<ViewState> by lazy {
        onEnter()
        mutableState.asStateFlow()
    }

    open fun onEnter() {}
    open fun onExit() {}

    abstract fun createInitialState(): ViewState

    fun sendAction(action: ViewAction) {
        viewModelScope.launch { events.emit(action) }
    }

    fun updateState(reducer: ViewState.() -> ViewState) {
        // update retries in a compare-and-set loop, so the reducer must be a pure function because
        // it may run more than once under contention.
        mutableState.update(reducer)
    }

    /**
     * After this runs, a delegate's updateState and sendAction return null and have no effect.
     */
    final override fun onCleared() {
        delegates.forEach { delegate ->
            delegate.apply {
                stateProvider = null
                updateStateCallback = null
                sendActionCallback = null
            }
        }
    }
}
