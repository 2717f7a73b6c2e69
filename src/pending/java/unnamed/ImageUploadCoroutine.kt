package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// Records the "add image" event, then hands the picked photo to the view model.
fun imageUploadCoroutine(viewModel: ImageUploadViewModel, imageUri: Uri): suspend CoroutineScope.() -> Unit = {
    viewModel.analytics.logEvent("image_upload_add_image", Pair("type", "photo"))
    viewModel.addImage(imageUri)
}
