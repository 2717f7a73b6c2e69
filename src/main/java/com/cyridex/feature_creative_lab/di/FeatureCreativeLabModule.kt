/*
 * Registers the creative lab with Koin. It holds one file store, one generation store and one API
 * implementation as singletons, and builds a new view model for each screen. The generation store
 * is a single instance bound under three types, so the view model's imageSource reads the same
 * object that any request for GenerationStore receives. The view model's own config comes from its
 * SavedStateHandle. Most of its other collaborators are built fresh in each view model definition,
 * so no state in them is shared between screens.
 */
package com.cyridex.feature_creative_lab.di

import analytics3.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.cyridex.feature_creative_lab.data.error.CreativeLabApiErrorMapper
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.CreativeLabPreferences
import unnamed.CacheManager
import unnamed.CreativeLabApi
import unnamed.CreativeLabApiImpl
import unnamed.CreativeLabArgs
import unnamed.CreativeLabFileStore
import unnamed.CreativeLabItemDao
import unnamed.CreativeLabViewModel
import unnamed.EventLogger3
import unnamed.GenerationStore
import unnamed.GenerationStoreImpl
import unnamed.ImageRepository
import unnamed.ImageSource
import unnamed.ModelProvider
import unnamed.ResultImageSaver
import unnamed.PresetsRepository
import unnamed.PromptRepository
import unnamed.RestrictionInfoSource
import unnamed.SessionProvider
import unnamed.StyleRepository
import unnamed.TextTranslator
import unnamed.Translator
import unnamed.UploadService

/** The creative lab: its generation engine over the web API, its rows, and the lab screen's view model. */
val featureCreativeLabModule = module {
    // Koin singles are created on first request. The get(named("web_api")) call then throws unless
    // a definition with that qualifier is loaded by that time.
    single { CreativeLabFileStore(androidContext(), get(named("web_api"))) }
    // The DAO and the two JsonParser instances are built inline, so only this store uses them. The
    // two bare get() calls resolve by the constructor's parameter types.
    single { GenerationStoreImpl(androidContext(), CreativeLabItemDao(androidContext(), JsonParser()), get(), get(), JsonParser()) } binds
        // With binds, a request for GenerationStoreImpl, GenerationStore or ImageSource returns
        // the same instance, so all of them share its state.
        arrayOf(GenerationStore::class, ImageSource::class)
    // The API owns a scope with a SupervisorJob on Dispatchers.IO. A failing child coroutine does
    // not cancel its siblings. Nothing in this module cancels the scope, so it lives as long as
    // the singleton.
    single<CreativeLabApi> {
        CreativeLabApiImpl(
            store = get(),
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            api = EventLogger3(get()),
            errorMapper = CreativeLabApiErrorMapper(JsonParser()),
            analytics = AnalyticsTracker(get()),
            preferencesProvider = CreativeLabPreferences(androidContext()),
            imageSaver = ResultImageSaver(get(), get()),
        )
    }
    // The host fragment's arguments (source, prompt, imageUris) reach the view model through its
    // SavedStateHandle.
    viewModel {
        // Koin supplies the SavedStateHandle of the view model's owner. It is read here once for
        // the config and is also passed on whole.
        val handle = get<SavedStateHandle>()
        CreativeLabViewModel(
            config = CreativeLabArgs(
                handle.get<String>("source"),
                handle.get<String>("prompt").orEmpty(),
                handle.get<Array<String>>("imageUris").orEmpty().map(Uri::parse),
            ),
            savedStateHandle = handle,
            imageSource = get(),
            creativeLabApi = get(),
            promptRepository = PromptRepository(get()),
            styleRepository = StyleRepository(get(), get()),
            sessionProvider = SessionProvider(),
            cacheManager = CacheManager(),
            aiModelProvider = ModelProvider(),
            imageRepository = ImageRepository(),
            permissionGate = EventLogger3(get()),
            uploadService = UploadService(),
            translator = Translator(),
            textTranslator = TextTranslator(androidContext()),
            analytics = AnalyticsTracker(get()),
            featureToggles = get(),
            presetsRepository = PresetsRepository(get()),
            loginState = RestrictionInfoSource(),
            ioDispatcher = Dispatchers.IO,
            authStatus = get(),
        )
    }
}
