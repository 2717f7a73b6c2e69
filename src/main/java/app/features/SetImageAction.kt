/*
 * An ImageAction carrying a loaded Bitmap; RecognitionViewModel.onEnter sends it.
 */
package app.features

import android.graphics.Bitmap

data class SetImageAction(val bitmap: Bitmap) : ImageAction()
