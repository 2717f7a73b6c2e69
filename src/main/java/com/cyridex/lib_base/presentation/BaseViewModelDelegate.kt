package com.cyridex.lib_base.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * A part of a BaseViewModel's logic kept in its own class. The view model binds its state, action,
 * reducer and scope hooks in its constructor; until then, and after clear, they are null and the
 * calls do nothing.
 */
abstract class BaseViewModelDelegate<VS : BaseViewModel.ViewState, A : BaseViewModel.Action> {

    private var stateProvider: (() -> VS)? = null
    private var actionSender: ((A) -> Unit)? = null
    private var stateReducer: (((VS) -> VS) -> Unit)? = null
    private var scopeProvider: (() -> CoroutineScope)? = null

    val viewModelScope: CoroutineScope? get() = scopeProvider?.invoke()

    fun bind(
        stateProvider: () -> VS,
        actionSender: (A) -> Unit,
        stateReducer: ((VS) -> VS) -> Unit,
        scopeProvider: () -> CoroutineScope,
    ) {
        this.stateProvider = stateProvider
        this.actionSender = actionSender
        this.stateReducer = stateReducer
        this.scopeProvider = scopeProvider
    }

    fun state(): VS? = stateProvider?.invoke()

    fun sendAction(action: A) {
        actionSender?.invoke(action)
    }

    fun updateState(reducer: (VS) -> VS) {
        stateReducer?.invoke(reducer)
    }

    open fun clear() {
        stateProvider = null
        actionSender = null
        stateReducer = null
        scopeProvider = null
    }
}
