/*
 * Handles an error thrown from a flow by sending an error event through the delegate; the view
 * state itself is not changed.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ShowErrorEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AddSystemMessageErrorHandler(
    val delegate: SystemMessageViewModelDelegate,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * The collector and the throwable are both ignored, so every failure gives the same error.
     */
    override suspend fun invoke(e: FlowCollector<*>, t: Throwable) {
        // string resource id of the error text
        delegate.sendEvent(ShowErrorEvent(2131886247))
    }
}
