/*
 * Processes a picked URI for chat. It stops if there is no ChatViewState or no LLM, then runs
 * attachmentProcessor.processUri, posting a dispatching action on success or invoking the failure
 * lambda with the error.
 */
package unnamed

import android.net.Uri
import com.cyridex.feature_chat.presentation.chat.ChatViewModel

class ProcessPickedUriJob(
    private val owner: ChatViewModelHost,
    private val uri: Uri,
    private val name: String,
) {

    suspend fun run() {
        val state = owner.currentState() as ChatViewModel.ChatViewState? ?: return
        val llm = state.llm ?: return
        val result = owner.attachmentProcessor.processUri(uri, llm)
        val onFailure = DispatchingLambda2(owner, name, uri, 15)
        when (result) {
            is UriResult.Success -> owner.postAction(
                DispatchingLambda2(uri, result, owner, 16),
            )

            is UriResult.Failure -> onFailure.invoke(result.error)
        }
    }
}
