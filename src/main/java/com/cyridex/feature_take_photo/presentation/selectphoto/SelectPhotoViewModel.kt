/*
 * Runs a photo selection screen where the user picks from recent gallery photos, the system
 * picker, the camera or generated items, and each pick is run through processPhotoUseCase. All
 * state sits in one SelectPhotoViewState that is updated through mutableState, and one-shot events
 * go out through postEffect. With one allowed image a pick is processed at once; with more, picks
 * collect in selectedPhotos until onContinueClicked sends them. The inProgress flag blocks new
 * processing while a batch runs. The camera path runs onTakePhotoClicked, then LaunchCameraAction,
 * then onTakePhotoResult, and ends in onPhotoSelected.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import com.cyridex.lib_config.ConfigManager
import kotlinx.coroutines.launch
import unnamed.CreativeLabPreferences
import unnamed.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import unnamed.CreativeLabItemEntity
import unnamed.GalleryLoader
import unnamed.GenerationStore
import unnamed.ImageLoader
import unnamed.KeyedItem
import unnamed.LocalImage
import unnamed.PermissionChecker
import unnamed.PermissionStatus
import unnamed.RecentPhotoSource
import unnamed.RemoteImage
import usecases.CreateNewPhotoContainerUseCase
import usecases.DeletePhotoUseCase
import usecases.ProcessPhotoUseCase

/**
 * Every processing and camera-container coroutine runs on the single dispatcher passed in as
 * dispatchers.
 */
class SelectPhotoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val processPhotoUseCase: ProcessPhotoUseCase,
    private val generationStore: GenerationStore,
    private val deletePhotoUseCase: DeletePhotoUseCase,
    private val permissionChecker: PermissionChecker,
    private val galleryLoader: GalleryLoader,
    private val imageLoader: ImageLoader,
    private val recentPhotoSource: RecentPhotoSource,
    private val settings: ConfigManager,
    private val creativeLabPreferences: CreativeLabPreferences,
    private val dispatchers: CoroutineDispatcher,
    private val createNewPhotoContainerUseCase: CreateNewPhotoContainerUseCase,
) : BaseViewModel<SelectPhotoViewModel.SelectPhotoViewState, SelectPhotoViewModel.SelectPhotoEvent>() {

    // Kept in the saved state, so the camera's photo is still taken when the process was killed meanwhile.
    private var pendingCameraUri: Uri?
        get() = savedStateHandle["pendingCameraUri"]
        set(value) { savedStateHandle["pendingCameraUri"] = value }
    /**
     * Held only in memory, unlike pendingCameraUri, so it is false again after recreation; it
     * blocks a second camera launch until a result or a failure resets it.
     */
    private var cameraPending = false

    /**
     * Collects generationStore for as long as viewModelScope lives; the first emission clears
     * generationsLoading, which starts as true.
     */
    init {
        viewModelScope.launch {
            generationStore.state().collect { generations ->
                mutableState.update { it.copy(generations = generations, generationsLoading = false) }
            }
        }
    }

    /**
     * Navigation arguments and the recent-photos config flag are read once here and are not
     * refreshed later.
     */
    override fun createInitialState(): SelectPhotoViewState {
        val args = SelectPhotoFragmentArgs.fromSavedStateHandle(savedStateHandle)
        return SelectPhotoViewState(
            recipient = args.recipient,
            replaceUri = args.replaceUri,
            imageName = args.imageName,
            maxSelectableImages = args.maxSelectableImages,
            recentPhotosGridEnabled = settings.getBoolean(
                key = ConfigKey.SELECT_PHOTO_RECENT_PHOTOS_ENABLED,
            ),
        )
    }

    /**
     * The status is always recorded; only FULL or PARTIAL starts a load, and other statuses keep
     * whatever recentPhotos were loaded before. Each call starts a fresh load and does not cancel
     * an earlier one.
     */
    fun updateMediaAccess(access: PermissionStatus) {
        mutableState.update { it.copy(mediaAccess = access) }

        if (access == PermissionStatus.FULL || access == PermissionStatus.PARTIAL) {
            mutableState.update {
                it.copy(
                    recentPhotosLoading = true,
                )
            }
            viewModelScope.launch {
                val recentPhotos = galleryLoader.loadRecentPhotos()
                mutableState.update {
                    it.copy(
                        recentPhotos = recentPhotos,
                        recentPhotosLoading = false,
                    )
                }
            }
        }
    }

    fun selectImages(items: List<KeyedItem>) {
        if (items.isEmpty()) return
        if (state.value.inProgress) return // debounce

        // In multi-select mode the given list replaces the selection as a whole and nothing is
        // processed; the caller checks the size limit, not this method.
        if (state.value.isMultiSelectable) {
            mutableState.update { it.copy(selectedPhotos = items) }
            return
        }

        // inProgress is set before the launch, so a second call on the main thread is turned away
        // before the coroutine starts.
        mutableState.update { it.copy(inProgress = true) }
        viewModelScope.launch(dispatchers) { processSelectedItems(items) }
    }

    /**
     * Each item is resolved to a source URI and then processed; an item that fails at either step
     * is dropped without notice. For example, 3 items with 1 failure give 2 URIs and no error; the
     * error shows only when all of them fail.
     */
    private suspend fun processSelectedItems(items: List<KeyedItem>) {
        if (items.isEmpty()) return

        mutableState.update { it.copy(inProgress = true) }

        // A single snapshot keeps imageName and replaceUri the same for the whole batch.
        val state = this.state.value

        val uris = items.mapNotNull { item ->
            val sourceUri = when (item) {
                is LocalImage -> item.uri
                is RemoteImage -> imageLoader.load(item.generation)
                // The picker selects only these two kinds.
                else -> null
            }

            sourceUri?.let { uri -> processPhotoUseCase.processPhoto(uri, state.imageName) }
        }

        if (uris.isEmpty()) {
            mutableState.update { it.copy(inProgress = false) }
            postEffect(SelectPhotoEvent.ShowErrorAction)
            return
        }

        // The photo being replaced is deleted only after at least one new photo succeeded, so a
        // total failure keeps it, and it is deleted before the result is posted.
        if (state.replaceUri != null) {
            deletePhotoUseCase.deletePhoto(state.replaceUri)
        }

        postEffect(SelectPhotoEvent.PopWithResultAction(processedUris = uris))
        mutableState.update { it.copy(inProgress = false) }
    }

    /**
     * Same flow as processSelectedItems, but for plain URIs from the picker or camera that need no
     * resolving.
     */
    private suspend fun processSelectedUris(uris: List<Uri>) {
        if (uris.isEmpty()) return

        mutableState.update { it.copy(inProgress = true) }

        val state = this.state.value

        val processedUris = uris.mapNotNull { uri ->
            processPhotoUseCase.processPhoto(uri, state.imageName)
        }

        if (processedUris.isEmpty()) {
            mutableState.update { it.copy(inProgress = false) }
            postEffect(SelectPhotoEvent.ShowErrorAction)
            return
        }

        if (state.replaceUri != null) {
            deletePhotoUseCase.deletePhoto(state.replaceUri)
        }

        postEffect(SelectPhotoEvent.PopWithResultAction(processedUris))
        mutableState.update { it.copy(inProgress = false) }
    }

    /** The screen is shown: the recent photos load when the media store may be read. */
    fun onScreenShown() = updateMediaAccess(permissionChecker.mediaAccess())

    fun onCloseClicked() = postEffect(SelectPhotoEvent.CloseAction)

    /** The camera writes into a new file of the app's, kept until its result comes back. */
    fun onTakePhotoClicked() {
        // Blocks double taps while a container is being created or the camera is open.
        if (cameraPending) return
        cameraPending = true
        viewModelScope.launch(dispatchers) {
            val uri = createNewPhotoContainerUseCase.createNewPhotoContainer()
            if (uri == null) {
                cameraPending = false
                postEffect(SelectPhotoEvent.ShowErrorAction)
                return@launch
            }
            // Stored before the camera starts so the result can still find the file after
            // recreation.
            pendingCameraUri = uri
            postEffect(SelectPhotoEvent.LaunchCameraAction(uri))
        }
    }

    /**
     * A result with no stored URI, or one that was not successful, reaches onPhotoSelected as null
     * and does nothing; the stored URI is cleared in every case.
     */
    fun onTakePhotoResult(success: Boolean) {
        cameraPending = false
        val uri = pendingCameraUri.takeIf { success }
        pendingCameraUri = null
        onPhotoSelected(uri)
    }

    /** The system picker; below Android 13 the storage permission is asked first while it is not granted. */
    fun onViewGalleryClicked() = postEffect(
        SelectPhotoEvent.LaunchSystemPickerAction(
            maxSelectableImages = state.value.maxSelectableImages,
            checkStoragePermission = permissionChecker.mediaAccess() != PermissionStatus.FULL,
        ),
    )

    /** A recent photo: taken at once, or with several allowed, added to (or taken out of) the selection while it has room. */
    fun onRecentImageClicked(uri: Uri) {
        // LocalImage wraps the URI so it can be compared with the KeyedItem selection.
        val item = LocalImage(uri)
        val current = state.value
        // If the selection is full and the photo is not in it, no branch matches and the click is
        // ignored; for example, with a maximum of 3 and 3 selected, a fourth photo is not added.
        when {
            !current.isMultiSelectable -> selectImages(listOf(item))
            item in current.selectedPhotos -> mutableState.update { it.copy(selectedPhotos = it.selectedPhotos - item) }
            !current.isSelectionFull -> selectImages(current.selectedPhotos + item)
        }
    }

    /** A photo that the picker or the camera handed back (none when cancelled) is taken at once. */
    fun onPhotoSelected(uri: Uri?) {
        if (uri == null || state.value.inProgress) return
        viewModelScope.launch(dispatchers) { processSelectedUris(listOf(uri)) }
    }

    /**
     * The whole selection is sent, and it is not cleared afterwards.
     */
    fun onContinueClicked() {
        val items = state.value.selectedPhotos
        if (items.isEmpty() || state.value.inProgress) return
        mutableState.update { it.copy(inProgress = true) }
        viewModelScope.launch(dispatchers) { processSelectedItems(items) }
    }

    /**
     * Every entry point that processes photos checks inProgress before it starts new work.
     */
    data class SelectPhotoViewState(
        val recipient: String? = null,
        val replaceUri: Uri? = null,
        val imageName: String? = null,
        val maxSelectableImages: Int = 1,

        val recentPhotosGridEnabled: Boolean = true,

        val mediaAccess: PermissionStatus = PermissionStatus.UNKNOWN,
        val recentPhotos: List<Uri> = emptyList(),
        val recentPhotosLoading: Boolean = false,

        val generations: List<CreativeLabItemEntity> = emptyList(),
        val generationsLoading: Boolean = true,

        val downloadingGenerationIds: Set<String> = emptySet(),

        val selectedPhotos: List<KeyedItem> = emptyList(),

        val inProgress: Boolean = false,
    ) : ViewState {
        /**
         * A maximum of 1 or less means single-select, where any pick is processed at once.
         */
        val isMultiSelectable: Boolean
            get() = maxSelectableImages > 1

        /**
         * Never true in single-select; with a maximum of 3 it becomes true at 3 selected.
         */
        val isSelectionFull: Boolean
            get() = isMultiSelectable && selectedPhotos.size >= maxSelectableImages
    }

    /**
     * One-shot events posted through postEffect for the screen to act on.
     */
    sealed class SelectPhotoEvent : ViewAction {
        /**
         * checkStoragePermission is true whenever media access is anything other than FULL.
         */
        data class LaunchSystemPickerAction(
            val maxSelectableImages: Int,
            val checkStoragePermission: Boolean = false,
        ) : SelectPhotoEvent()

        data class LaunchCameraAction(
            val fileUri: Uri,
        ) : SelectPhotoEvent()

        /**
         * Carries only the photos that were processed successfully, which is never an empty list.
         */
        data class PopWithResultAction(
            val processedUris: List<Uri>,
        ) : SelectPhotoEvent()

        data object CloseAction : SelectPhotoEvent()
        data object ShowErrorAction : SelectPhotoEvent()
    }

    companion object
}
