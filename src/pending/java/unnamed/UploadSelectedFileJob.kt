/*
 * Uploads the processed image if one exists, then resets the view model and emits the close
 * action.
 */
package unnamed

class UploadSelectedFileJob(
    private val viewModel: ImageUploadViewModel
) {

    suspend operator fun invoke() {
        viewModel.uiState().value.processedUri?.let { uri -> viewModel.cacheProvider.upload(uri) }
        viewModel.reset()
        viewModel.emitAction(ImageUploadViewModel.ImageUploadAction.CloseAction)
    }
}
