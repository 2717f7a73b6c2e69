/*
 * Runs one of two close-down paths as a suspend call, chosen by the public constructor that built
 * it. The chat path waits for a ChatViewModel's pending job, then marks it closed, empties its
 * queue, optionally flushes, and invokes the message callback. The session path wraps the message
 * in a ConnectionTaskCoroutine and returns whatever BillingSession.useConnection returns.
 */
package app.billing

import app.chat3.ChatViewModel
import credential.support.BillingSession
import tasks.TaskScope

/**
 * mode picks the branch in invoke, and viewModel holds a ChatViewModel for mode 1 or a
 * BillingSession for mode 0, so the two must always agree.
 */
class ConnectionCloseCoroutine private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val autoStart: Boolean,
    private val message: Function1<*, *>,
    private val viewModel: Any,
) {

    constructor(viewModel: ChatViewModel, enabled: Boolean, autoStart: Boolean, message: Function1<*, *>) :
        this(1, enabled, autoStart, message, viewModel)

    constructor(message: Function1<*, *>, session: BillingSession, enabled: Boolean, autoStart: Boolean) :
        this(0, enabled, autoStart, message, session)

    suspend operator fun invoke(scope: TaskScope): Any? {
        when (mode) {
            1 -> {
                val chatViewModel = this.viewModel as ChatViewModel
                // Waits for the running job before anything else.
                val pendingJob = chatViewModel.pendingJob
                if (pendingJob != null) {
                    pendingJob.join()
                }
                // A disabled instance still returns only after the join above has finished.
                if (!this.enabled) {
                    return Unit
                }
                chatViewModel.setClosed(true)

                chatViewModel.queue.clear()

                // The queue is already empty when flushPending runs.
                if (this.autoStart) {
                    ChatViewModel.flushPending(chatViewModel)
                }

                (message as suspend () -> Unit).invoke()
                return Unit
            }

            else -> {
                val session = viewModel as BillingSession
                return session.useConnection(
                    enabled,
                    ConnectionTaskCoroutine(null, message, session, autoStart, enabled),
                )
            }
        }
    }
}
