/*
 * Bundles the use cases, config adapter and IO dispatcher that attachment loading uses, plus
 * upload bookkeeping, on top of a ViewModelDelegate over ChatViewState.
 */
package app.chat4

import android.net.Uri
import app.chat3.ChatViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class AttachmentViewModel(
    val getFileNameUseCase: GetFileNameUseCase,
    val getFileTypeUseCase: GetFileTypeUseCase,
    val processDocUseCase: ProcessDocUseCase,
    val processPhotoUseCase: ProcessPhotoUseCase,
    val chatConfigAdapter: ChatConfigAdapter,
    val deleteDocUseCase: DeleteDocUseCase,
    val deletePhotoUseCase: DeletePhotoUseCase,
    val dispatcherIo: CoroutineDispatcher
) : ViewModelDelegate<ChatViewState>() {
    /**
     * Keyed by URI; LoadAttachmentsCoroutine adds an entry when it starts an upload, and the job
     * removes it when it completes.
     */
    val uploadJobs = mutableMapOf<Uri, Deferred<Unit>>()
    var job: Job? = null
}
