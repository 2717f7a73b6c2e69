/*
 * Suspends while collecting the fragment view model's event flow, passing each event to a
 * collector built from the given handler and fragment, until the calling coroutine is cancelled.
 */
package unnamed

import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeBottomSheetFragment
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeEventCollector

class CollectUploadEventsJob(
    private val fragment: UploadYoutubeBottomSheetFragment,
    private val eventHandler: mvc,
) {

    suspend operator fun invoke() {
        fragment.viewModel().events.collect(
            collector = UploadYoutubeEventCollector(
                eventHandler = eventHandler,
                fragment = fragment,
            )
        )
    }
}
