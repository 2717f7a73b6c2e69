/*
 * Turns picked URIs into chat input payload items and starts their uploads. Each URI is resolved
 * to a name and MIME type through the view model's use cases, then classified as an image or a
 * file. Items already in the current payload are dropped, and the rest are trimmed to the
 * configured limit for each kind. A message action is sent for duplicates and for overflow.
 * Survivors are appended to the state's payload, and every payload item that needs upload and has
 * no uploadJobs entry gets an async job on the view model's scope.
 */
package app.chat4

import android.net.Uri
import feature.chat.input.FileInputPayloadItem
import feature.chat.input.ImageInputPayloadItem
import app.chat3.ShowParametrizedMessageAction
import com.cyridex.lib_config.ConfigKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.withContext

class LoadAttachmentsCoroutine(
    private val uris: List<Uri>,
    private val viewModel: AttachmentViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A URI whose name or MIME type resolves to null is dropped without any message.
        val attachments = uris.mapNotNull { uri ->
            val name = viewModel.getFileNameUseCase(uri)
            val mimeType = viewModel.getFileTypeUseCase(uri)
            if (name != null && mimeType != null) AttachmentDraft(uri, name, mimeType) else null
        }
        val new = attachments.map { item ->
            when {
                // Any MIME type containing "image", such as "image/png", becomes an image item.
                // Anything else, such as "application/pdf", becomes a file item with textId and
                // tokens passed as null.
                item.type.contains("image") -> ImageInputPayloadItem(
                    item.uri,
                    item.name
                )
                else -> FileInputPayloadItem(
                    fileUri = item.uri,
                    fileName = item.name,
                    textId = null,
                    tokens = null
                )
            }
        }
        val fileUris = new.filterIsInstance<FileInputPayloadItem>().map { it.fileUri }
        // This only sends the message, once however many files repeat; the duplicates themselves
        // are removed in filteredNew below.
        if (fileUris.intersect((viewModel.state?.inputPayload?.map { it.fileUri } ?: emptyList()).toSet())
                .isNotEmpty()
        ) {
            viewModel.sendAction(ShowParametrizedMessageAction(R.string.file_already_loaded_error))
        }
        val imageUris = new.filterIsInstance<ImageInputPayloadItem>().map { it.fileUri }
        if (imageUris.intersect((viewModel.state?.inputPayload?.map { it.fileUri } ?: emptyList()).toSet())
                .isNotEmpty()
        ) {
            viewModel.sendAction(ShowParametrizedMessageAction(R.string.image_already_loaded_error))
        }
        // Filters only against the existing payload, so the same URI picked twice in one call is
        // kept twice.
        val filteredNew =
            new.filter { item ->
                item.fileUri !in (viewModel.state?.inputPayload ?: emptyList()).map { it.fileUri }
            }
        // Items beyond the configured limits are dropped and reported
        val maxFiles = viewModel.chatConfigAdapter.configManager.getLong(ConfigKey.MAX_FILES_LOAD).toInt()
        // Free slots are clamped at zero. With a limit of 5 and 3 files attached, 2 more fit; with
        // 6 attached, none do.
        val filesLeft = (maxFiles - (viewModel.state?.inputPayload?.count { it is FileInputPayloadItem } ?: 0))
            .let { if (it >= 0) it else 0 }
        val newFiles = filteredNew.filterIsInstance<FileInputPayloadItem>()
        // New files past the first filesLeft are skipped. For example, 4 new files with 2 free
        // slots skips the last 2.
        val skippedFiles = newFiles - newFiles.take(filesLeft).toSet()
        if (skippedFiles.isNotEmpty()) {
            viewModel.sendAction(
                ShowParametrizedMessageAction(
                    R.string.files_load_limit_error,
                    params = listOf(maxFiles.toString())
                )
            )
        }
        // Images are counted against their own limit, separately from files.
        val maxImages = viewModel.chatConfigAdapter.configManager.getLong(ConfigKey.MAX_IMAGES_LOAD).toInt()
        val imagesLeft = (maxImages - (viewModel.state?.inputPayload?.count { it is ImageInputPayloadItem } ?: 0))
            .let { if (it >= 0) it else 0 }
        val newImages = filteredNew.filterIsInstance<ImageInputPayloadItem>()
        val skippedImages = newImages - newImages.take(imagesLeft).toSet()
        if (skippedImages.isNotEmpty()) {
            viewModel.sendAction(
                ShowParametrizedMessageAction(
                    R.string.images_load_limit_error,
                    params = listOf(maxImages.toString())
                )
            )
        }
        // The new items are appended to the existing payload.
        val filePayloads = filteredNew - skippedFiles.toSet() - skippedImages.toSet()
        // Survivors go after the existing items, and a null payload is treated as empty.
        viewModel.updateState { copy(inputPayload = (inputPayload ?: emptyList()) + filePayloads) }
        // Walks the whole payload, not only the items just added. Earlier items that still need
        // upload and have no uploadJobs entry are started here too.
        viewModel.state?.inputPayload?.forEach { file ->
            if (file.needsUpload && viewModel.uploadJobs[file.fileUri] == null) {
                when (file) {
                    is ImageInputPayloadItem -> {
                        // Without a scope on the view model, no upload is started for this item.
                        viewModel.scope?.let { launchScope ->
                            val job = launchScope.async(start = CoroutineStart.LAZY) {
                                withContext(viewModel.dispatcherIo) {
                                    viewModel.processPhotoUseCase.uploadImage(
                                        file.originalUri,
                                        file.imageName,
                                        viewModel.getFileTypeUseCase
                                    )
                                }
                            }.apply {
                                // Completion handlers also run on failure or cancellation, so the
                                // entry is always cleared and a later call can start the upload
                                // again.
                                invokeOnCompletion { viewModel.uploadJobs.remove(file.originalUri) }
                            }
                            viewModel.uploadJobs[file.originalUri] = job
                            job.start()
                        }
                    }
                    is FileInputPayloadItem -> {
                        viewModel.scope?.let { launchScope ->
                            val job = launchScope.async(start = CoroutineStart.LAZY) {
                                withContext(viewModel.dispatcherIo) {
                                    // Documents are uploaded with their URI and name on the IO
                                    // dispatcher; this job is keyed by fileUri, while image jobs
                                    // are keyed by originalUri.
                                    viewModel.processDocUseCase(file.fileUri, file.fileName)
                                }
                            }.apply {
                                invokeOnCompletion { viewModel.uploadJobs.remove(file.fileUri) }
                            }
                            viewModel.uploadJobs[file.fileUri] = job
                            job.start()
                        }
                    }
                }
            }
        }
    }
}
