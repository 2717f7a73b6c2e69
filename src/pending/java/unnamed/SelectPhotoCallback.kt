/*
 * Handles the fragment's activity results, with mode choosing how the untyped result is cast and
 * routed to the fragment's view model. Modes 1 and 2 deliver picked URIs, and mode 0 handles a
 * boolean result for the captured photo. Any other mode treats the result as a permission map,
 * derives a PermissionStatus by SDK level, records analytics and reports the status.
 */
package unnamed

import android.net.Uri
import android.os.Build
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoFragment
import kotlinx.coroutines.flow.update

class SelectPhotoCallback(fragment: SelectPhotoFragment, mode: Int) : ResultCallback<Any?> {
    val mode: Int = mode
    val fragment: SelectPhotoFragment = fragment

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any?) {
        when (mode) {
            0 -> {
                // On false, while the view model is already processing, or without a captured URI,
                // the result is dropped.
                val granted = result as Boolean
                if (granted) {
                    val viewModel = fragment.viewModel
                    if (!viewModel.uiState().value.isProcessing) {
                        val uri = viewModel.capturedPhotoUri
                        if (uri != null) {
                            // The photo either goes straight back as a PhotosSelectedAction, or
                            // isProcessing is set first and it is processed on ioDispatcher, so
                            // the check above drops further results while the flag stays true.
                            if (viewModel.uiState().value.shouldReturnDirectly()) {
                                val list = listOf(uri)
                                viewModel.emitAction(PhotosSelectedAction(list, 4))
                            } else {
                                viewModel.mutableState().update { it.copy(isProcessing = true) }
                                SharedUtils.launch(
                                    viewModel.viewModelScope,
                                    viewModel.ioDispatcher,
                                    block = ProcessPhotoBlock(viewModel, uri, null),
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                // A null Uri is passed to CollectionUtils.toList rather than skipped here.
                val uri = result as Uri?
                fragment.viewModel.onPhotosSelected(CollectionUtils.toList(uri))
            }

            2 -> {
                val list = result as List<Uri>
                fragment.viewModel.onPhotosSelected(list)
            }

            else -> {
                val permissionsResults = result as Map<*, *>
                val viewModel = fragment.viewModel
                val sdkInt = Build.VERSION.SDK_INT
                val legacyPermission = "android.permission.READ_EXTERNAL_STORAGE"
                // From SDK 34 a user-selected grant counts as PARTIAL; SDK 33 checks only
                // READ_MEDIA_IMAGES, and older versions check READ_EXTERNAL_STORAGE. A missing key
                // is not equal to true, so it counts as not granted.
                val status = if (sdkInt >= 34) {
                    if (permissionsResults["android.permission.READ_MEDIA_IMAGES"] == true) {
                        PermissionStatus.FULL
                    } else if (permissionsResults["android.permission.READ_MEDIA_VISUAL_USER_SELECTED"] == true) {
                        PermissionStatus.PARTIAL
                    } else {
                        PermissionStatus.DENIED
                    }
                } else if (sdkInt >= 33) {
                    if (permissionsResults["android.permission.READ_MEDIA_IMAGES"] == true) {
                        PermissionStatus.FULL
                    } else {
                        PermissionStatus.DENIED
                    }
                } else if (permissionsResults["android.permission.READ_EXTERNAL_STORAGE"] == true) {
                    PermissionStatus.FULL
                } else {
                    PermissionStatus.DENIED
                }
                val showRationale = fragment.shouldShowRequestPermissionRationale(
                    if (sdkInt >= 33) "android.permission.READ_MEDIA_IMAGES" else legacyPermission
                )
                // A denial for which Android shows no rationale is saved in the store as a denied
                // flag; the rationale check uses the permission name chosen by SDK level.
                if (status == PermissionStatus.DENIED && !showRationale) {
                    (viewModel.mediaPermissionStore as MediaPermissionStore).setPermissionDenied(true)
                }
                val analytics = viewModel.analytics
                val resultValue = when (status) {
                    PermissionStatus.FULL -> "granted"
                    PermissionStatus.PARTIAL -> "partial"
                    // UNKNOWN is never produced above but is reported as denied.
                    PermissionStatus.DENIED, PermissionStatus.UNKNOWN -> "denied"
                }
                val source = SelectPhotoAnalytics.sourceOf(viewModel.uiState().value.source)
                // The event is tracked only when the screen's source maps to an analytics source.
                if (source != null) {
                    val tracker = analytics.tracker
                    val event = AnalyticsEvent("media_permission_close")
                    AnalyticsEvent.addProperty(event, "result", resultValue)
                    AnalyticsEvent.addProperty(event, "source", source)
                    AnalyticsEvent.addProperty(event, "permission", "photos")
                    (tracker as QonversionTracker).trackEvent(event)
                }
                viewModel.onPermissionResult(status)
            }
        }
    }
}
