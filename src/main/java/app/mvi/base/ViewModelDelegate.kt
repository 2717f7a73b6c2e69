/*
 * Base for helpers that share a BaseViewModel's state, actions and coroutine scope through
 * callbacks that the view model sets after construction. Each accessor returns null while its
 * callback is unset.
 */
package app.mvi.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope

abstract class ViewModelDelegate {

    /**
     * Resolved again on every read from the view model returned by scopeProvider.
     */
    val scope: CoroutineScope?
        get() = scopeProvider?.let { it.invoke().viewModelScope }

    val state: ViewState? get() = stateProvider?.invoke()

    fun updateState(reducer: ViewState.() -> ViewState): Unit? =
        updateStateCallback?.invoke(reducer)

    fun sendAction(action: ViewAction): Unit? =
        sendActionCallback?.invoke(action)

    /**
     * We can't handle delegate init before ViewModel, so need to dynamically insert dependencies
     */
    var stateProvider: (() -> ViewState)? = null
    var updateStateCallback: ((ViewState.() -> ViewState) -> Unit)? = null
    var sendActionCallback: ((ViewAction) -> Unit)? = null
    var scopeProvider: (() -> ViewModel)? = null
}
