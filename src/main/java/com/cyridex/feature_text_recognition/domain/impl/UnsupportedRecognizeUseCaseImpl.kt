package com.cyridex.feature_text_recognition.domain.impl

import android.graphics.Bitmap
import com.google.mlkit.vision.text.Text
import usecases.RecognizeUseCase

/**
 * For devices whose ABIs the recognizer's native code does not cover: nothing is recognised.
 */
internal object UnsupportedRecognizeUseCaseImpl : RecognizeUseCase {
    override suspend fun recognize(bitmap: Bitmap): Text? = null
}
