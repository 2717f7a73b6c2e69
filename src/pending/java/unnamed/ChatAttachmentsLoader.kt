/*
 * Turns picked content uris into image or file attachments, drops those already attached and those
 * over the configured per-kind limits, and writes the rest into the view model's state. Each kind
 * of rejection sends one message action through the view model. After the state update, it walks
 * the whole payload and starts one coroutine for each pending attachment that has no recorded job,
 * storing the job by uri so a later call does not start it again. The view model holds everything
 * load uses: state, config, scope, dispatcher and the jobs map.
 */
package unnamed

import com.cyridex.lib_config.ConfigKey
import android.net.Uri
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction.ShowParametrizedMessageAction
import kotlinx.coroutines.launch
import unnamed.Attachment.FileAttachment
import unnamed.Attachment.ImageAttachment

class ChatAttachmentsLoader(
    private val uris: List<Uri>,
    private val viewModel: AttachmentsViewModel,
) {

    suspend fun load() {
        // A uri is dropped without any message when either its mime type or its name is
        // unavailable.
        val infos = uris.mapNotNull {
            val mimeType = viewModel.mimeTypeSource.getMimeType(it)
            val name = viewModel.nameSource.getName(it)
            if (mimeType != null && name != null) {
                AttachmentsViewModel.AttachmentInfo(it, mimeType, name)
            } else {
                null
            }
        }
        // Only the mime type prefix decides the kind, so image/png becomes an image and
        // application/pdf or anything else becomes a file.
        val newAttachments = infos.map { info ->
            if (info.mimeType.startsWith("image/")) {
                ImageAttachment(info.uri, info.mimeType)
            } else {
                FileAttachment(info.uri, info.mimeType)
            }
        }

        // new files are checked against the uris of all attachments already added
        val newFiles = newAttachments.filterIsInstance<FileAttachment>().map { it.uri }
        // The set holds the uris of every existing attachment, images included, so a new file
        // whose uri matches an existing image also triggers this message.
        val existingUrisForFiles = viewModel.state?.inputPayload
            ?.map { it.uri }
            .orEmpty()
            .toSet()
        val wereDuplicatedFiles = newFiles.intersect(existingUrisForFiles).isNotEmpty()
        if (wereDuplicatedFiles) {
            viewModel.sendAction(
                ShowParametrizedMessageAction(
                    2131951762,
                ),
            )
        }

        val newImages = newAttachments.filterIsInstance<ImageAttachment>().map { it.uri }
        val existingUrisForImages = viewModel.state?.inputPayload
            ?.map { it.uri }
            .orEmpty()
            .toSet()
        val wereDuplicatedImages = newImages.intersect(existingUrisForImages).isNotEmpty()
        if (wereDuplicatedImages) {
            viewModel.sendAction(
                ShowParametrizedMessageAction(
                    2131951763,
                ),
            )
        }

        // filtering duplicates
        var uniques = newAttachments.filter { newAttachment ->
            viewModel.state?.inputPayload.orEmpty().none { oldAttachment ->
                newAttachment.uri == oldAttachment.uri
            }
        }

        // checking what amount of files and images will exceed maximum
        val maxFiles = viewModel.settingsStore.config.getLong(ConfigKey.MAX_FILES_LOAD).toInt()
        val oldFiles = viewModel.state?.inputPayload?.count { it is FileAttachment } ?: 0
        // For example, a limit of 5 with 3 files attached leaves 2 slots. Clamping keeps the count
        // at 0 when more than the limit are already attached, because take rejects a negative
        // count.
        val allowedFiles = (maxFiles - oldFiles).coerceAtLeast(0)
        val uniqueFiles = uniques.filterIsInstance<FileAttachment>()
        // The overflow is whatever comes after the first allowed files in pick order; with 2 slots
        // and 4 new files, the last 2 are rejected and the message gets "5" as its argument.
        val lastFiles = uniqueFiles.minus(uniqueFiles.take(allowedFiles).toSet())
        if (lastFiles.isNotEmpty()) {
            viewModel.sendAction(
                ShowParametrizedMessageAction(
                    2131951764,
                    listOf(maxFiles.toString()),
                ),
            )
        }
        val maxImages = viewModel.settingsStore.config.getLong(ConfigKey.MAX_IMAGES_LOAD).toInt()
        val oldImages = viewModel.state?.inputPayload?.count { it is ImageAttachment } ?: 0
        // Images follow the same slot arithmetic as files, using their own limit and their own
        // count of existing images.
        val allowedImages = (maxImages - oldImages).coerceAtLeast(0)
        val uniqueImages = uniques.filterIsInstance<ImageAttachment>()
        val lastImages = uniqueImages.minus(uniqueImages.take(allowedImages).toSet())
        if (lastImages.isNotEmpty()) {
            viewModel.sendAction(
                ShowParametrizedMessageAction(
                    2131951765,
                    listOf(maxImages.toString()),
                ),
            )
        }

        // removing the files and images beyond the maximum
        uniques = uniques.minus(lastFiles).minus(lastImages)

        // sending the new data into view
        viewModel.updateState(AttachmentsUpdate(uniques, 2))

        // loading every pending attachment of the current state that has no job yet
        viewModel.state?.inputPayload?.forEach { attachment ->
            if (attachment.isPending) {
                // State is read after updateState, so attachments still pending from earlier calls
                // are started here too; the jobs entry keeps at most one job per uri.
                if (viewModel.jobs[attachment.uri] == null) {
                    val uri = attachment.uri
                    val name = attachment.name
                    when (attachment) {
                        is ImageAttachment -> {
                            // With no scope, nothing is launched or recorded, so the attachment
                            // stays pending without a job until a later load finds a scope.
                            viewModel.scope?.let { scope ->
                                val job = scope.launch(viewModel.dispatcher) {
                                    loadImage(viewModel, uri, name)
                                }
                                // The completion handler gets the view model, the uri and 1 for
                                // images, while files pass 2 at the matching call below.
                                job.invokeOnCompletion(AttachmentCompletion(viewModel, uri, 1))
                                viewModel.jobs[uri] = job
                            }
                        }

                        is FileAttachment -> {
                            viewModel.scope?.let { scope ->
                                val job = scope.launch(viewModel.dispatcher) {
                                    loadFile(viewModel, uri, name)
                                }
                                job.invokeOnCompletion(AttachmentCompletion(viewModel, uri, 2))
                                viewModel.jobs[uri] = job
                            }
                        }
                    }
                }
            }
        }
    }
}
