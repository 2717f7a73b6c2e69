/*
 * Runs a YoutubeSummaryViewModel end-icon click through a bound receiver. While the Primary icon
 * shows, it dispatches EndIconAction. Otherwise it logs a clear event, replaces the whole view
 * state with a cleared one and cancels any summary job.
 */
package unnamed

import com.cyridex.feature_youtube_summary.presentation.YoutubeSummaryViewModel

/* synthetic */
class EndIconClickFunction(receiver: Any?) : MethodReferenceBase(0, receiver, YoutubeSummaryViewModel::class.java, "onEndIconClick", "onEndIconClick()V", 0), () -> Unit {
    public override fun invoke() {
        val youtubeArticleViewModel: YoutubeSummaryViewModel = this.receiver as YoutubeSummaryViewModel
        if (youtubeArticleViewModel.viewState().value.endIcon == YoutubeSummaryViewModel.EndIcon.Primary) {
            youtubeArticleViewModel.handleAction(YoutubeSummaryViewModel.EndIconAction)
        } else {
            youtubeArticleViewModel.analytics.logEvent("youtube_url_clear")
            val stateFlow = youtubeArticleViewModel.mutableViewState()
            // The compareAndSet loop retries until the swap succeeds; the new state ignores the
            // old value.
            do {
                val value = stateFlow.value
            } while (!stateFlow.compareAndSet(value, YoutubeSummaryViewModel.ViewState(isCleared = true)))
            val job = youtubeArticleViewModel.summaryJob
            if (job != null) {
                cancelJob(job)
            }
        }
    }
}
