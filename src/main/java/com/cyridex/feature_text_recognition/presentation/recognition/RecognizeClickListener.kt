/*
 * On click, sends the recognition image's bitmap to the fragment's view model for text
 * recognition, preferring the cropped bitmap.
 */
package com.cyridex.feature_text_recognition.presentation.recognition

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.cyridex.feature_text_recognition.presentation.view.RecognitionImageView

class RecognizeClickListener(
    private val fragment: RecognitionFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val image: RecognitionImageView = fragment.binding.recognitionImage
        // Falls back to the drawable's bitmap only when it is a BitmapDrawable; any other drawable
        // yields null.
        val imageBitmap = image.getCroppedBitmap() ?: (image.drawable as? BitmapDrawable)?.bitmap

        // With no bitmap from either source, the click does nothing.
        imageBitmap?.let {
            fragment.viewModel.recognizeText(it)
        }
    }
}
