/*
 * Runs ML Kit text recognition on a bitmap, trying the Latin, Chinese, Devanagari, Japanese and
 * Korean recognizers in that fixed order and returning the first non-empty result. Each attempt
 * opens and closes its own client, so only the option list persists between calls. Exceptions,
 * undersized images or all-empty results give null.
 */
package com.cyridex.feature_text_recognition.domain.impl

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.tasks.await
import usecases.RecognizeUseCase

internal class RecognizeUseCaseImpl : RecognizeUseCase {

    /**
     * The list is built on first use and reused by every later call on this instance.
     */
    private val textRecognizerOptions by lazy {
        listOf<TextRecognizerOptionsInterface>(
            TextRecognizerOptions.DEFAULT_OPTIONS,
            ChineseTextRecognizerOptions.Builder().build(),
            DevanagariTextRecognizerOptions.Builder().build(),
            JapaneseTextRecognizerOptions.Builder().build(),
            KoreanTextRecognizerOptions.Builder().build(),
        )
    }

    override suspend fun recognize(
        bitmap: Bitmap,
    ): Text? = runCatching {
        // A bitmap under 32 pixels on either side is rejected before any client is made, so a
        // 31x400 bitmap returns null at once.
        if (bitmap.width < 32 || bitmap.height < 32 || textRecognizerOptions.isEmpty()) return@runCatching null

        // Tries each recognizer in turn; failures and empty results fall through to the next one.
        textRecognizerOptions
            .firstNotNullOfOrNull { options ->
                runCatching {
                    val textRecognizer = TextRecognition.getClient(options)
                    // A rotation of 0 means the bitmap is processed as it stands.
                    val inputImage = InputImage.fromBitmap(bitmap, 0)
                    val text = try {
                        textRecognizer.process(inputImage).await()
                    } finally {
                        // Closing in finally releases the client even when process or await
                        // throws.
                        textRecognizer.close()
                    }
                    // A result whose text is empty counts as no result, so the next option is
                    // tried.
                    text.takeIf { it.text.isNotEmpty() }
                }.getOrNull()
            }
    }
        .getOrNull()
}
