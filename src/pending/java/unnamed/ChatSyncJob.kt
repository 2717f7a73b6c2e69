/*
 * Binds one chat request to the view model's sync as a suspend callable.
 */
package unnamed

class ChatSyncJob(
    private val viewModel: ChatViewModel,
    private val request: ChatRequest,
) {

    suspend operator fun invoke() {
        viewModel.sync(request)
    }
}
