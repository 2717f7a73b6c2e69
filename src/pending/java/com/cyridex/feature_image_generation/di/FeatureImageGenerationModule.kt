package com.cyridex.feature_image_generation.di

import usecases.GenerateImageUseCase
import usecases.GetImageGenerationTryPromptUseCase
import usecases.GetImageUseCase
import usecases.IncreaseImageGenerationCountUseCase
import com.cyridex.feature_image_generation.domain.impl.GenerateImageUseCaseImpl
import com.cyridex.feature_image_generation.domain.impl.GetImageGenerationTryPromptUseCaseImpl
import com.cyridex.feature_image_generation.domain.impl.GetImageUseCaseImpl
import com.cyridex.feature_image_generation.domain.impl.IncreaseImageGenerationCountUseCaseImpl
import org.koin.dsl.module

/**
 * Each use case is a Koin singleton, so every injection point shares one instance for the module's
 * lifetime.
 */
val featureImageGenerationModule =
    module {
        single<GetImageGenerationTryPromptUseCase> {
            GetImageGenerationTryPromptUseCaseImpl(get())
        }
        single<GenerateImageUseCase> {
            // Both constructor arguments are resolved by type; a missing definition fails only
            // when this single is first requested.
            GenerateImageUseCaseImpl(get(), get())
        }
        single<IncreaseImageGenerationCountUseCase> {
            IncreaseImageGenerationCountUseCaseImpl(get())
        }
        single<GetImageUseCase> {
            GetImageUseCaseImpl(get())
        }
    }
