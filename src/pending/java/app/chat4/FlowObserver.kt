/*
 * Runs one of two state updates for a SelectAssistantPromptHandler, chosen by kind. 0 keeps the
 * view state in step with the free assistant messages flow, and any other value stores a one-time
 * subscription check.
 */
package app.chat4

class FlowObserver(
    private val kind: Int,
    private val owner: SelectAssistantPromptHandler,
) {
    suspend fun observe() {
        when (kind) {
            0 -> {
                // collect suspends while the flow is active, so with kind 0 observe returns only
                // when the flow completes or the coroutine is cancelled.
                owner
                    .freeAssistantMessagesInteractor
                    .flow()
                    .collect {
                        owner.updateState {
                            // The label is formatted with count then limit. A limit of 0 is shown
                            // as an empty string, while 10 gives "10".
                            copy(
                                label = it.label.format(
                                    it.messagesCount,
                                    it.messagesLimit,
                                ),
                                messagesLimit = if (it.messagesLimit != 0) it.messagesLimit.toString() else "",
                                loading = it.loading,
                                canSendRequest = it.canSendRequest,
                                limitReached = it.limitReached,
                            )
                        }
                    }
            }

            else -> {
                val hasSubscription = owner.checkHasSubscriptionUseCase.hasSubscription()
                owner.updateState {
                    copy(
                        hasSubscription = hasSubscription,
                    )
                }
            }
        }
    }
}
