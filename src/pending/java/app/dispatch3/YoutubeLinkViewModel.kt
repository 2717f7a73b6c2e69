/*
 * Holds the YouTube upload screen state, the analytics adapter the result handlers report to, and
 * the job that processes the current link.
 */
package app.dispatch3

import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import app.result.ProcessYoutubeLinkUseCase
import app.youtube.analytics.YoutubeAnalyticsAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

internal class YoutubeLinkViewModel(
  val analyticsAdapter: YoutubeAnalyticsAdapter,
  private val processYoutubeLinkUseCase: ProcessYoutubeLinkUseCase,
  @JvmField val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {

  /**
   * When the link is cleared this job is cancelled, so a late result cannot update the state.
   */
  @JvmField var processingJob: Job? = null

  override fun createInitialState(): ViewState = UploadYoutubeViewState()

  fun clearLink() {
    // Once a link has left the initial state, clearing resets the state and cancels processing. In
    // the initial state there is nothing to reset, so the screen gets ClearLinkAction instead.
    if ((getState().value as UploadYoutubeViewState).loadingState != InitialState) {
      analyticsAdapter.track("youtube_url_clear")
      updateState2 { state ->
        (state as UploadYoutubeViewState).copy(loadingState = InitialState, link = null)
      }
      // Stop processing of the cleared link
      processingJob?.let { job -> job.cancel() }
    } else {
      sendAction2(ClearLinkAction)
    }
  }
}
