/*
 * Collects the fragment view model's event flow with a collector bound to the same fragment. The
 * call suspends until the flow completes or the coroutine is cancelled.
 */
package unnamed

import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoEventCollector
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoFragment

class SelectPhotoCollector(private val fragment: SelectPhotoFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.events.collect(SelectPhotoEventCollector(fragment))
    }
}
