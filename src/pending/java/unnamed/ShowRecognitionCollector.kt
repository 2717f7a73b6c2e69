/*
 * Forwards the recognition fragment's view model events to a RecognitionEventCollector built from
 * the fragment and listener. invoke suspends while collecting, so it runs inside the caller's
 * coroutine.
 */
package unnamed

import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionEventCollector
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionFragment
import kotlinx.coroutines.CoroutineScope

class ShowRecognitionCollector(
    private val fragment: RecognitionFragment,
    private val listener: RecognitionListener,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect(
            RecognitionEventCollector(
                fragment,
                listener
            )
        )
    }
}
