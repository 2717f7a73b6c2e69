/*
 * Holds a screen's state as a StateFlow and one-shot actions as a SharedFlow, and hands delegates
 * state reading, action sending, state reducing and its scope at construction, clearing them in
 * onCleared.
 */
package com.cyridex.lib_base.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<VS: BaseViewModel.ViewState, A: BaseViewModel.Action>(
    vararg delegates: BaseViewModelDelegate<VS, A>,
) : ViewModel() {

    /**
     * Duplicates are dropped, so each distinct delegate is bound and cleared once.
     */
    val delegates: Set<BaseViewModelDelegate<VS, A>> = delegates.toSet()

    /**
     * No replay or buffer, so an action sent while nothing collects is lost.
     */
    private val actions = MutableSharedFlow<A>()
    val actionFlow = actions.asSharedFlow()

    /**
     * Lazy because the subclass has not yet set initialState while this constructor and its init
     * block run.
     */
    private val mutableViewStateLazy: Lazy<MutableStateFlow<VS>> = lazy { MutableStateFlow(initialState) }
    protected val _viewState: MutableStateFlow<VS> get() = mutableViewStateLazy.value

    private val viewStateLazy: Lazy<StateFlow<VS>> = lazy { _viewState.asStateFlow() }
    val viewState: StateFlow<VS> get() = viewStateLazy.value

    init {
        this.delegates.forEach {
            it.bind(
                stateProvider = { viewState.value },
                actionSender = ::sendAction,
                stateReducer = ::reduceState,
                scopeProvider = { viewModelScope },
            )
        }
    }

    abstract val initialState: VS

    interface ViewState

    interface Action

    open fun onLoad() {}

    open fun onBackPressed() {}

    fun sendAction(action: A) {
        viewModelScope.launch { actions.emit(action) }
    }

    /**
     * update retries on a concurrent change, so the reducer may run more than once and should have
     * no side effects.
     */
    open fun reduceState(reducer: (VS) -> VS) {
        _viewState.update(reducer)
    }


    override fun onCleared() {
        super.onCleared()
        delegates.forEach { it.clear() }
    }
}
