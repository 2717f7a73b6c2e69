/*
 * Logs a camera image-add event, then passes the state's stored camera image URI to the view
 * model's image handler.
 */
package unnamed

class CameraUploadCoroutine(
    private val viewModel: ImageUploadViewModel
) {

    suspend operator fun invoke() {

        viewModel.analytics.logEvent(
            "image_upload_add_image",
            "type" to "camera"
        )

        val uri = (viewModel.state().value as ImageUploadViewState).cameraImageUri

        viewModel.handleImageSelected(uri)
    }
}
