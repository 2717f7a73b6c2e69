/*
 * Collects system chat messages into the chat view state. Each message replaces any earlier system
 * message, sets or clears loading, and, once finished, may navigate to the subscription screen. A
 * shared Ref.IntRef counts processed messages so the limit_reached event is logged only before any
 * message has been counted. The SystemMessageHandler passed as lastState supplies state, analytics
 * and action sending.
 */
package app.chat4

import app.chat3.NavigateToSubscriptionAction
import app.chat3.SystemMessageItem
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class LimitReachedCollector(
    private val lastState: SystemMessageHandler,
    private val loadingFlag: Ref.IntRef,
) : FlowCollector<SystemMessageItem> {
    override suspend fun emit(value: SystemMessageItem) {
        processState(value)
    }

    suspend fun processState(state: SystemMessageItem) {
        // The limit is reported only for the first collected message
        if (state.limitReachedReason != null && loadingFlag.element == 0) {
            lastState.analyticsAdapter.logEvent(
                "limit_reached",
                "reason" to state.limitReachedReason.reason,
                "user" to (if (state.limitReachedReason.isPro) "pro" else "free"),
            )
        }

        // A null state or item list drops the message after the analytics event may already have
        // been logged. The counter is then not incremented, so a later message can log it again.
        val viewState = lastState.state ?: return
        // Only one system message is kept. For example, [user, system A] plus B becomes [user, B].
        val items = viewState.items
            ?.filterNot {
                it is SystemMessageItem
            }
            ?.plus(state)
            ?: return

        lastState.updateState {
            copy(
                items = items,
            )
        }

        // Both branches increment the counter, so after the first message that gets past the null
        // checks no further limit event is logged.
        if (state.inProgress) {
            lastState.updateState {
                copy(
                    isLoading = true,
                )
            }
            loadingFlag.element++
        } else {
            // The 500 ms pause runs before navigation and before loading is cleared. Cancelling
            // during the delay skips both.
            delay(500.milliseconds)
            state
                .type.attachment?.let { attachment ->
                    lastState.sendAction(
                        NavigateToSubscriptionAction(
                            attachment.placement,
                            attachment.isCancelable,
                        ),
                    )
                }
            lastState.updateState {
                copy(
                    isLoading = false,
                )
            }

            loadingFlag.element++
        }
    }
}
