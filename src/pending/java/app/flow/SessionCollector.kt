/*
 * Runs one session: a child coroutine hands tag, writeFlow and globalFlow to the registry's
 * storage, while this call waits for a readFlow subscriber and then collects the session's flow as
 * Results into a MessageItem.
 */
package app.flow

import app.chat2.ChatInputText
import app.dispatch.ViewDensityFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

suspend fun <T> CoroutineScope.SessionCollector(
    viewModelRef: FlowJobRegistry,
    readFlow: MutableSharedFlow<*>,
    action: suspend () -> Flow<T>,
    writeFlow: MutableSharedFlow<T>,
    tag: String,
    globalFlow: ChatEventSource,
    errorHandler: ViewDensityFunction
) {
    // Runs in the receiver scope, and the collection below does not wait for it.
    launch {
        viewModelRef.storage.writeFlow(tag, writeFlow, globalFlow)
    }

    // Waits until the read flow has a subscriber
    readFlow.subscriptionCount.first { it > 0 }.let {

        // action() is called only after the wait; failures it throws directly escape, while catch
        // turns errors from the flow upstream of it into one failed Result.
        action()
            .onCompletion(
                ChatInputText(
                    errorHandler = errorHandler,
                    viewModel = tag
                )
            )
            .map { Result.success(it) }
            .catch { it ->
                emit(Result.failure(it))
            }.collect(
                MessageItem(
                    this,
                    readFlow,
                    writeFlow
                )
            )

    }
}
