/*
 * Turns an API allowance result into a flow of system chat messages and feeds them through
 * LimitReachedCollector, keeping at most one collection job alive.
 */
package app.chat4

import app.analytics5.AnalyticsTracker
import app.chat.results.ApiAllowanceResult
import app.chat2.ChatDependencies
import app.chat3.ChatAction
import app.chat3.ChatViewState
import app.mvi.base.ViewModelDelegate
import app.system.CurrentTimeProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SystemMessageHandler(
    private val packageName: String,
    val analyticsAdapter: AnalyticsTracker,
    private val getSystemChatMessageUseCase: ChatDependencies,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherIo: CoroutineDispatcher,
) : ViewModelDelegate<ChatViewState, ChatAction>() {
    private var job: Job? = null

    fun handleResult(result: ApiAllowanceResult) {
        // A new result cancels the previous stream. If scope is null, no job starts and job
        // becomes null.
        job?.cancel()
        job = scope
            ?.launch(dispatcherIo) {
                getSystemChatMessageUseCase(result)
                    .collect(LimitReachedCollector(this@SystemMessageHandler, Ref.IntRef()))
            }

    }

    fun cancelJob() {
        // isLoading is cleared here because a cancelled collector may never reach its own reset.
        job?.cancel()
        updateState {
            copy(
                isLoading = false,
            )
        }
    }
}
