/*
 * Defers processImage on the view model until the returned lambda runs.
 */
package unnamed

import android.net.Uri

fun processImageUri(presetViewModel: PresetViewModel, uri: Uri): suspend () -> Unit =
    { presetViewModel.processImage(uri) }
