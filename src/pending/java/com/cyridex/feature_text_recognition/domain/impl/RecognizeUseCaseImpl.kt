package com.cyridex.feature_text_recognition.domain.impl

import Qc.e_2
import android.graphics.Bitmap
import kotlinx.coroutines.tasks.await
import usecases.RecognizeUseCase

internal class RecognizeUseCaseImpl : RecognizeUseCase {

    private val textRecognizerOptions by lazy {
        listOf<e_2>(
            cd.b_2.j,
            Yc.a_2.a_3().a(),
            Xc.a_2.a_3().a(),
            ad.a_2.a_3().a(),
            bd.a_2.a_3().a(),
        )
    }

    override suspend fun recognize(
        bitmap: Bitmap,
    ): Qc.b_2? = runCatching {
        // Images narrower or shorter than 32 pixels are never sent to a recognizer and give null.
        if (bitmap.width < 32 || bitmap.height < 32 || textRecognizerOptions.isEmpty()) return@runCatching null

        // Tries each recognizer in turn; failures and empty results fall through to the next one.
        textRecognizerOptions
            .firstNotNullOfOrNull { options ->
                runCatching {
                    val textRecognizer = Qc.c_2.a(options)
                    // The second argument is passed as 0 for every option.
                    val inputImage = Nc.a_2.a(bitmap, 0)
                    val text = textRecognizer.eg(inputImage).await()
                    // A result whose a() is empty counts as no result, so the next option is
                    // tried.
                    text.takeIf { it.a().isNotEmpty() }
                }.getOrNull()
            }
    }
        .getOrNull()
}
