package com.cyridex.feature_take_photo.presentation.selectphoto

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsSource
import unnamed.BaseViewModel
import com.cyridex.lib_config.ConfigKey
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.GalleryLoader
import unnamed.Generation
import unnamed.ImageLoader
import unnamed.KeyedItem
import unnamed.LocalImage
import unnamed.PermissionChecker
import unnamed.PermissionStatus
import unnamed.PromptsSource
import unnamed.RecentPhotoSource
import unnamed.RemoteImage
import unnamed.SettingsSource
import unnamed.UriFetcher
import unnamed.UriUploader
import unnamed.ViewAction
import unnamed.ViewState

class SelectPhotoViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val uriFetcher: UriFetcher,
    private val promptsSource: PromptsSource,
    private val uploader: UriUploader,
    private val permissionChecker: PermissionChecker,
    private val galleryLoader: GalleryLoader,
    private val imageLoader: ImageLoader,
    private val recentPhotoSource: RecentPhotoSource,
    private val settings: SettingsSource,
    private val analyticsSource: AnalyticsSource,
    private val dispatchers: CoroutineDispatcher,
) : BaseViewModel<SelectPhotoViewModel.SelectPhotoViewState, SelectPhotoViewModel.SelectPhotoEvent>() {

    private var pendingCameraUri: Uri? = null
    private var cameraPending = false

    /**
     * generationsLoading starts true and is cleared on the first emission, even when that emission
     * is an empty list.
     */
    init {
        viewModelScope.launch {
            promptsSource.observeCachedGenerations().collect {
                updateState { copy(generations = it, generationsLoading = false) }
            }
        }
    }

    override fun initialState(): SelectPhotoViewState {
        // Navigation arguments are read from the SavedStateHandle, so the initial state can be
        // rebuilt when the screen is recreated.
        val args = SelectPhotoFragmentArgs.fromSavedStateHandle(savedStateHandle)
        return SelectPhotoViewState(
            recipient = args.recipient,
            replaceUri = args.replaceUri,
            imageName = args.imageName,
            maxSelectableImages = args.maxSelectableImages,
            recentPhotosGridEnabled = settings.configSource.getBoolean(
                key = ConfigKey.SELECT_PHOTO_RECENT_PHOTOS_ENABLED,
            ),
        )
    }

    /**
     * The access status is stored whatever its value, but recent photos are loaded only for FULL
     * or PARTIAL. Any other status leaves the previous list in place.
     */
    fun updateMediaAccess(access: PermissionStatus) {
        updateState { copy(mediaAccess = access) }

        if (access == PermissionStatus.FULL || access == PermissionStatus.PARTIAL) {
            updateState {
                copy(
                    recentPhotosLoading = true,
                )
            }
            viewModelScope.launch {
                val recentPhotos = galleryLoader.loadRecentPhotos()
                updateState {
                    copy(
                        recentPhotos = recentPhotos,
                        recentPhotosLoading = false,
                    )
                }
            }
        }
    }

    fun selectImages(items: List<KeyedItem>) {
        if (items.isEmpty()) return
        // While a single-select result is being processed, further taps are dropped.
        if (stateFlow.value.inProgress) return // debounce

        // With multi-select, a tap only replaces the current selection and nothing is processed
        // yet.
        if (stateFlow.value.isMultiSelectable) {
            reduceState { copy(selectedPhotos = items) }
            return
        }

        updateState { copy(inProgress = true) }
        viewModelScope.launch(dispatchers) { processSelectedItems(items) }
    }

    private suspend fun processSelectedItems(items: List<KeyedItem>) {
        if (items.isEmpty()) return

        updateState { copy(inProgress = true) }

        // The state is read once here, so imageName and replaceUri stay the same for the whole run
        // even if the state changes during the suspending calls below.
        val state = stateFlow.value

        // An item whose source or fetched URI comes back null is skipped. The error is shown only
        // when every item fails.
        val uris = items.mapNotNull { item ->
            val sourceUri = when (item) {
                is LocalImage -> item.uri
                is RemoteImage -> imageLoader.load(item.generation)
            }

            sourceUri?.let { uri -> uriFetcher.load(uri, state.imageName) }
        }

        // inProgress is cleared before the error is sent, so the user can select again.
        if (uris.isEmpty()) {
            updateState { copy(inProgress = false) }
            sendEvent(SelectPhotoEvent.ShowErrorAction)
            return
        }

        // The upload finishes before the result is sent, so the screen pops only after the upload
        // returns.
        if (state.replaceUri != null) {
            uploader.upload(state.replaceUri)
        }

        sendEvent(SelectPhotoEvent.PopWithResultAction(processedUris = uris))
        updateState { copy(inProgress = false) }
    }

    private suspend fun processSelectedUris(uris: List<Uri>) {
        if (uris.isEmpty()) return

        updateState { copy(inProgress = true) }

        val state = stateFlow.value

        val processedUris = uris.mapNotNull { uri ->
            uriFetcher.load(uri, state.imageName)
        }

        if (processedUris.isEmpty()) {
            updateState { copy(inProgress = false) }
            sendEvent(SelectPhotoEvent.ShowErrorAction)
            return
        }

        if (state.replaceUri != null) {
            uploader.upload(state.replaceUri)
        }

        sendEvent(SelectPhotoEvent.PopWithResultAction(processedUris))
        updateState { copy(inProgress = false) }
    }

    data class SelectPhotoViewState(
        val recipient: String? = null,
        val replaceUri: Uri? = null,
        val imageName: String? = null,
        val maxSelectableImages: Int = 1,

        val recentPhotosGridEnabled: Boolean = true,

        val mediaAccess: PermissionStatus = PermissionStatus.UNKNOWN,
        val recentPhotos: List<Uri> = emptyList(),
        val recentPhotosLoading: Boolean = false,

        val generations: List<Generation> = emptyList(),
        val generationsLoading: Boolean = true,

        val downloadingGenerationIds: Set<String> = emptySet(),

        val selectedPhotos: List<KeyedItem> = emptyList(),

        val inProgress: Boolean = false,
    ) : ViewState {
        /**
         * A maxSelectableImages value of 1 or less means single-select. For example, with a limit
         * of 3, isSelectionFull becomes true once 3 photos are selected.
         */
        val isMultiSelectable: Boolean
            get() = maxSelectableImages > 1

        val isSelectionFull: Boolean
            get() = isMultiSelectable && selectedPhotos.size >= maxSelectableImages
    }

    sealed class SelectPhotoEvent : ViewAction {
        data class LaunchSystemPickerAction(
            val maxSelectableImages: Int,
        ) : SelectPhotoEvent()

        data class LaunchCameraAction(
            val fileUri: Uri,
        ) : SelectPhotoEvent()

        data class PopWithResultAction(
            val processedUris: List<Uri>,
        ) : SelectPhotoEvent()

        data object CloseAction : SelectPhotoEvent()
        data object ShowErrorAction : SelectPhotoEvent()
    }

    companion object
}
