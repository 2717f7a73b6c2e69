/*
 * Koin wiring for the image-upload screen; the view model's two get() calls resolve the
 * definitions declared below.
 */
package com.cyridex.feature_image_upload.di

import domain.ImageUploadActionsUseCase
import analytics.AnalyticsAdapter
import com.cyridex.feature_image_upload.presentation.UploadImageViewModel
import data.ImageUploadActionsUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureImageUploadModule = module {

    viewModel {
        UploadImageViewModel(
            getImageUploadActionsUseCase = get(),
            analyticsAdapter = get(),
        )
    }

    single<ImageUploadActionsUseCase> { ImageUploadActionsUseCaseImpl(get()) }
    // Unlike single above, factory builds a fresh AnalyticsAdapter on every resolution.
    factory { AnalyticsAdapter(get()) }
}
