/*
 * Handles the end of a stream: it refreshes messages, reacts to specific exception types, and
 * appends an error item to the chat list.
 */
package app.chat3

import app.chat.results.ApiAllowanceResult

internal class StreamErrorHandler(
    private val viewModel: ChatViewModel,
) {
    suspend fun handleError(error: Throwable?) {
        var err = error
        // A null error means the stream simply closed. It is treated as an error only if the last
        // item is still a user or operation message, meaning no answer came.
        if (err == null) {
            val lastItem = viewModel.state.value.items.lastOrNull()
            if (lastItem !is UserMessageItem && lastItem !is OperationMessageItem) return
            err = StreamErrorException(errorMessageId = "stream_closed_no_answer_error")
        }

        viewModel.refreshMessages()

        // Other exception types get no extra handling, but they still receive the error item
        // below.
        when (err) {
            is NetworkErrorException -> {
                viewModel.showErrorRes(
                    messageId = R.string.common_connect_error
                )
            }

            is WrappedException -> {
                viewModel.showErrorRes(messageId = R.string.offline_error)
                viewModel.processFirstPending()
            }

            is ClientOutdatedException -> {
                viewModel.updateState {
                    copy(
                        inputState = ChatViewState.InputType.INPUT
                    )
                }
                viewModel.setLoading(false)
                viewModel.systemMessageDelegate.handleResult(ApiAllowanceResult.CLIENT_OUTDATED)
            }
        }

        viewModel.updateState {
            copy(
                items = items.addErrorMessageItem(error = err),
            )
        }
    }
}
