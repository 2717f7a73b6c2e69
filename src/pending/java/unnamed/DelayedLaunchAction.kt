package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits up to ten seconds for a title, then replaces any running title-update job on the view
 * model.
 */
internal suspend fun runDelayedLaunch(
  viewModel: ScopedViewModel<*>,
  defaultTitle: String,
  messageId: Int?,
  request: ConnectivityMonitor,
) {
  // Request the chat title with a timeout:
  val timeoutResponse = withTimeoutOrNull(10_000L) { awaitTitle(request) }
  // Fall back to the default title if none arrived in time:
  val resultTitle = timeoutResponse ?: defaultTitle

  // Cancel any running job before starting a new one:
  viewModel.job?.cancel()
  // Start a new Job (Coroutine) using viewModelScope.launch:
  viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatcher) {
    // Runs on viewModel.dispatcher and stops with viewModelScope or when a later call replaces
    // job.
    updateChatTitle(
      messageId = messageId,
      viewModel = viewModel,
      messageTitle = resultTitle
    )
  }
}
