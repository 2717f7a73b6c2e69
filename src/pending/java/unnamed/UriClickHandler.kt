/*
 * Hands the URI straight to processImage on the view model.
 */
package unnamed

import android.net.Uri

internal suspend fun PresetViewModel.handleUri(uri: Uri) {
    processImage(uri)
}
