/*
 * Wraps the view model's stop call as a suspend callable.
 */
package unnamed

class ChatStopJob(private val viewModel: ChatViewModel) {

    suspend operator fun invoke() {
        viewModel.stop()
    }
}
