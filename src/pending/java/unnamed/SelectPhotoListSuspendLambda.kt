/*
 * Captures a fixed list of keyed items and, when invoked as a suspend call, passes them to the
 * view model's processItems.
 */
package unnamed

import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel

class SelectPhotoListSuspendLambda(
    private val selectPhotoPresenter: SelectPhotoViewModel,
    private val items: List<KeyedItem>,
) {
    suspend operator fun invoke() {
        selectPhotoPresenter.processItems(items)
    }
}
