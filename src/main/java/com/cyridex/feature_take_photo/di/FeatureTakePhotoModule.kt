/*
 * Registers the Koin bindings for the photo-taking feature: two view models created per ViewModel
 * owner, and use cases kept as shared singletons. Each get() is resolved by type from the started
 * Koin graph, so any module that provides those types must be loaded too.
 */
package com.cyridex.feature_take_photo.di

import bitmap.BitmapProcessor
import config.ConfigDependency
import processors.MetaDataProcessor
import usecases.CreateNewPhotoContainerUseCase
import usecases.DeletePhotoUseCase
import usecases.ProcessPhotoUseCase
import com.cyridex.feature_take_photo.domain.impl.CreateNewPhotoContainerUseCaseImpl
import com.cyridex.feature_take_photo.domain.impl.PhotoUseCaseImpl
import com.cyridex.feature_take_photo.domain.impl.ProcessPhotoUseCaseImpl
import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel
import org.koin.android.ext.koin.androidContext
import unnamed.CreativeLabPreferences
import unnamed.GalleryLoader
import unnamed.ImageLoader
import unnamed.PermissionChecker
import analytics10.AnalyticsAdapter
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureTakePhotoModule = module {
    viewModel { TakePhotoViewModel(get(), get(), get(), get(), AnalyticsAdapter(get()), Dispatchers.IO) }
    viewModel {
        // One GalleryLoader instance fills two constructor slots, so both roles share its state.
        val gallery = GalleryLoader(androidContext())
        SelectPhotoViewModel(
            get(), get(), get(), get(), PermissionChecker(androidContext()), gallery, ImageLoader(), gallery, get(),
            CreativeLabPreferences(androidContext()), Dispatchers.IO, get(),
        )
    }

    single<CreateNewPhotoContainerUseCase> { CreateNewPhotoContainerUseCaseImpl(get()) }
    // Both processors are created here rather than resolved, so only this singleton holds them.
    single<ProcessPhotoUseCase> { ProcessPhotoUseCaseImpl(MetaDataProcessor(), BitmapProcessor(), get(), get(), get()) }
    single<DeletePhotoUseCase> { PhotoUseCaseImpl(get()) }
    // factory yields a new ConfigDependency on every injection, unlike the singletons above.
    factory<ConfigDependency> { ConfigDependency(get()) }
}
