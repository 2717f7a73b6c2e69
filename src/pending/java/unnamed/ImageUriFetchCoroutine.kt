/*
 * Logs an object-replace feature event, then fetches a result for the image URI paired with the
 * state's prompt text.
 */
package unnamed

import android.net.Uri

suspend fun ObjectReplaceViewModel.imageUriFetchCoroutine(
    imageUri: Uri,
    state: ObjectReplaceViewModel.ObjectReplaceState,
): Result<ImageUriModel> {
    eventLogger.log(AppFeature.OBJECT_REPLACE)
    val args = state
    val promptText = args.promptValue
    return repo.fetch(ImageRequest(imageUri, promptText))
}
