/*
 * Koin module for the text recognition feature that builds its view model from injected
 * dependencies and an IO dispatcher. The recognition use case is a shared singleton, chosen once
 * by device ABI, and the bitmap use case wraps the image files repository.
 */
package com.cyridex.feature_text_recognition.di

import android.os.Build
import analytics.AnalyticsManager
import com.cyridex.feature_text_recognition.domain.impl.GetImageBitmapUseCaseImpl
import com.cyridex.feature_text_recognition.domain.impl.RecognizeUseCaseImpl
import com.cyridex.feature_text_recognition.domain.impl.UnsupportedRecognizeUseCaseImpl
import app.analytics10.RecognitionAnalytics
import app.features.RecognitionViewModel
import com.cyridex.lib_database.repository.ImageFilesRepository
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecases.GetImageBitmapUseCase
import usecases.RecognizeUseCase

val featureTextRecognitionModule = module {
    viewModel {
        // Each get() resolves by the constructor parameter's type, so these must stay in
        // constructor order.
        RecognitionViewModel(
            get(),
            get(),
            get(),
            get(),
            Dispatchers.IO,
        )
    }

    // As a factory, every injection gets a new instance.
    factory<RecognitionAnalytics> { RecognitionAnalytics(get<AnalyticsManager>()) }

    single<RecognizeUseCase> {
        // Use the stub implementation when the device supports none of these ABIs
        val supportedABIs = listOf("x86", "x86_64", "arm64-v8a", "armeabi-v7a")
        // The check runs once, when the singleton is first resolved; for example, ABIs of only
        // "mips" intersect to empty, which selects the stub.
        if (Build.SUPPORTED_ABIS.intersect(supportedABIs).isEmpty()) UnsupportedRecognizeUseCaseImpl else RecognizeUseCaseImpl()
    }

    single<GetImageBitmapUseCase> {
        GetImageBitmapUseCaseImpl(get<ImageFilesRepository>())
    }
}
