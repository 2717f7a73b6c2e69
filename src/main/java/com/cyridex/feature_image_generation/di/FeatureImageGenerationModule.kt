/*
 * Registers the image-generation use cases with Koin under their interface types, along with a
 * chat config adapter, an image dependency and the preview view model. Each get() is resolved by
 * the parameter type at that position, so every type these constructors need must be bound in some
 * loaded module.
 */
package com.cyridex.feature_image_generation.di

import usecases.GenerateImageUseCase
import usecases.GetImageGenerationTryPromptUseCase
import usecases.GetImageUseCase
import usecases.IncreaseImageGenerationCountUseCase
import com.cyridex.feature_image_generation.domain.impl.GenerateImageUseCaseImpl
import com.cyridex.feature_image_generation.domain.impl.GetImageGenerationTryPromptUseCaseImpl
import com.cyridex.feature_image_generation.domain.impl.GetImageUseCaseImpl
import com.cyridex.feature_image_generation.domain.impl.IncreaseImageGenerationCountUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.CheckSubscriptionNeededToVisualizeUseCaseImpl
import config.ChatConfigAdapter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.ImageDependency
import unnamed.ImagePreviewViewModel
import usecases.CheckSubscriptionNeededToVisualizeUseCase

val featureImageGenerationModule =
    module {
        single<GetImageGenerationTryPromptUseCase> {
            GetImageGenerationTryPromptUseCaseImpl(get())
        }
        single<GenerateImageUseCase> {
            // Both arguments are filled by type, in constructor order.
            GenerateImageUseCaseImpl(get(), get())
        }
        single<IncreaseImageGenerationCountUseCase> {
            IncreaseImageGenerationCountUseCaseImpl(get())
        }
        single<GetImageUseCase> {
            GetImageUseCaseImpl(get())
        }
        // The free-image limit that "visualize" is checked against, and the full-screen image.
        single<CheckSubscriptionNeededToVisualizeUseCase> {
            CheckSubscriptionNeededToVisualizeUseCaseImpl(get(), get(), get())
        }
        // Factory builds a new adapter on every injection rather than sharing one.
        factory { ChatConfigAdapter(get()) }
        // androidContext() works only if Koin was started with an Android context.
        single { ImageDependency(androidContext()) }
        // Koin scopes this to the ViewModel lifecycle.
        viewModel { ImagePreviewViewModel(get(), get()) }
    }
