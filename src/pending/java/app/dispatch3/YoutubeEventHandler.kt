/*
 * Handles the outcome of processing a YouTube link for YoutubeLinkViewModel. The success handler
 * logs token analytics and moves the state to Loaded; the error handler logs the failure and moves
 * the state to Failed. Both act only while the state is InProgressState, so a result for a cleared
 * or already settled link is dropped.
 */
package app.dispatch3

import app.result.Success
import app.youtube.errors.YoutubeLinkException
import app.youtube.errors.YoutubeLinkExceptionWithError
import app.youtube.errors.YoutubeLinkExceptionWithUrl

internal class YoutubeEventHandler(val viewModel: YoutubeLinkViewModel) : (Success) -> Unit {
  override fun invoke(event: Success) {
    // Ignore results that arrive while no link is being processed
    if ((viewModel.getState().value as UploadYoutubeViewState).loadingState != InProgressState) {
      return
    }

    viewModel.analyticsAdapter.track(
      "youtube_subtitles_loaded",
      "tokens" to event.originalTokens.toString(),
    )

    if (event.truncated) {
      viewModel.analyticsAdapter.track("youtube_subtitles_truncated")
    }

    // The state becomes Loaded before screenActive is read, so the proceed action is only sent
    // once the text id is stored.
    viewModel.updateState2 { state ->
      (state as UploadYoutubeViewState).copy(loadingState = Loaded(event.textId))
    }

    // The screen proceeds at once only while it is active; otherwise the text id stays in Loaded.
    if ((viewModel.getState().value as UploadYoutubeViewState).screenActive) {
      viewModel.sendAction2(ProceedWithTextAction(event.textId))
    }
  }
}

internal class YoutubeErrorHandler(val viewModel: YoutubeLinkViewModel) : (YoutubeLinkException) -> Unit {
  override fun invoke(event: YoutubeLinkException) {
    // Ignore errors that arrive while no link is being processed
    if ((viewModel.getState().value as UploadYoutubeViewState).loadingState != InProgressState) {
      return
    }

    when {
      // The two typed branches log the url when it is present. An exception without a url, or of
      // any other type, is logged with its error alone.
      event is YoutubeLinkExceptionWithUrl && event.url != null -> {
        viewModel.analyticsAdapter.track(
          "youtube_link_error",
          "url" to event.url!!,
          "error" to event.error,
        )
      }

      event is YoutubeLinkExceptionWithError && event.url != null -> {
        viewModel.analyticsAdapter.track(
          "youtube_link_error",
          "url" to event.url!!,
          "error" to event.error,
        )
      }

      else -> {
        viewModel.analyticsAdapter.track(
          "youtube_link_error",
          "error" to event.error,
        )
      }
    }

    // The exception is kept inside Failed, which makes the view state choose its Failed title.
    viewModel.updateState2 { state ->
      (state as UploadYoutubeViewState).copy(loadingState = Failed(event))
    }
  }
}
