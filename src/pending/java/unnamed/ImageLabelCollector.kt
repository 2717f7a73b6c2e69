/*
 * Builds a change flow that watches the image_lab_item table of the repository's database and maps
 * it through ImageLabItemsFlow. The upstream work runs on ioDispatcher, each emission goes to a
 * SelectedPhotosCollector bound to this view model, and the function suspends while collection
 * runs.
 */
package unnamed

import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectedPhotosCollector
import kotlinx.coroutines.flow.flowOn

suspend fun SelectPhotoViewModel.imageLabelCollector() {
    val repository = imageLabRepository as ImageLabRepositoryImpl
    val changes = RoomFlows.createFlow(
        (repository.dao as ImageLabDao).database,
        arrayOf("image_lab_item"),
        QueryCallback(13)
    )
    ImageLabItemsFlow(changes, repository)
        .flowOn(ioDispatcher)
        .collect(SelectedPhotosCollector(this))
}
