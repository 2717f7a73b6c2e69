/*
 * Builds the app's dependency objects for Koin, with one class standing in for many separate
 * definition lambdas. Each instance is created with a numeric id, and when Koin invokes it with a
 * scope, it returns the object that id maps to. Constructor arguments are pulled from that same
 * scope, so resolving one definition can resolve others in turn, for example a view model pulling
 * data sources that in turn pull ChatSettingsStore and then ConfigManager. The parameters holder
 * is never read, and the result is typed Any, which leaves the cast to the caller.
 */
package app.di6

import analytics.AnalyticsHolder
import androidx.lifecycle.SavedStateHandle
import api.ApiCallAdapter
import api.ApiClientBuilder
import apierrors.ApiErrorHandler
import apiurl.ApiUrlProvider
import app.image.BitmapDecoder
import app.image.OrientationMatrixLoader
import chatdata.ChatLocalDataSource
import chatdata.ChatRemoteDataSource
import chatsettings.ChatSettingsStore
import com.cyridex.lib_native.NativeLib
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_prompts.provider.impl.ImageTransformPromptsProviderImpl
import com.cyridex.lib_prompts.provider.impl.PromptsProviderImpl
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.cyridex.lib_config.ConfigManager
import cookies.SessionCookieJar
import data.remote.HttpClientFactory
import analytics7.AnalyticsLogger
import imagetransform.ImageTransformPromptsHolder
import imagesize.ImageSizeValidator
import imagetransform2.ImageTransformViewModel
import storage.KeyValueStorage
import kotlinx.coroutines.Dispatchers
import app.analytics.listen.ListenAnalyticsTracker
import messages.MessageCache
import app.network2.NetworkObserver
import okhttp3.CookieJar
import alrirel.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import photoanalytics.ReplacePhotoAnalytics
import app.image2.ImageFilesHolder
import app.image2.ImageUploader
import app.image2.TempImageFactory
import preferences.OnboardingPreferences
import promptanalytics.PromptAnalyticsTracker
import app.prompt.PromptsHolder
import prompts.PromptListViewModel
import app.photo.replace.ReplacePhotoViewModel
import network.request.OkHttpRequestFactory
import retrofit2.converter.gson.GsonConverterFactory
import serialization.ApiDateAdapter
import app.speech.TtsManager
import speechsettings.TtsSettings
import app.chat2.ChatDataRepositoryProvider
import app.chat2.KeyValueStorageHolder
import app.subscription.SubscriptionChecker
import sync.SyncSubscriptionsUseCase
import app.system.ContentUriResolver
import app.system.ContextProvider
import app.system.CurrentTimeProvider
import tracking.AnalyticsManager

// Koin definitions of several modules in one class; definitionId selects the definition to build.
class DefinitionFactory(private val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The id is fixed at construction, so an instance always produces the same kind of object.
     * Every scope.get passes a null qualifier and null parameters, which asks for the unqualified
     * definition of that class. Koin throws if no such definition is registered, so a missing
     * registration surfaces here, when the object is first resolved.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (definitionId) {
        0 -> {
            // Dispatchers.IO is passed directly rather than resolved from the scope, so this
            // dispatcher cannot be swapped through Koin; definitions 6 and 22 do the same.
            OnboardingViewModel(
                analyticsHolder = scope.get(AnalyticsHolder::class, null, null),
                chatLocalDataSource = scope.get(ChatLocalDataSource::class, null, null),
                keyValueStorageHolder = scope.get(KeyValueStorageHolder::class, null, null),
                subscriptionChecker = scope.get(SubscriptionChecker::class, null, null),
                chatDataRepositoryProvider = scope.get(ChatDataRepositoryProvider::class, null, null),
                dispatcher = Dispatchers.IO,
                chatRemoteDataSource = scope.get(ChatRemoteDataSource::class, null, null),
                syncSubscriptionsUseCase = scope.get(SyncSubscriptionsUseCase::class, null, null),
                onboardingPreferences = scope.get(OnboardingPreferences::class, null, null),
            )
        }
        1 -> {
            ChatRemoteDataSource(chatSettingsStore = scope.get(ChatSettingsStore::class, null, null))
        }
        2 -> {
            ChatLocalDataSource(chatSettingsStore = scope.get(ChatSettingsStore::class, null, null))
        }
        3 -> {
            ChatSettingsStore(configManager = scope.get(ConfigManager::class, null, null))
        }
        4 -> {
            // AnalyticsManager is handed in as the parameter named mixpanel; definitions 8, 21 and
            // 27 wrap the same manager type for their own trackers.
            AnalyticsHolder(mixpanel = scope.get(AnalyticsManager::class, null, null))
        }
        5 -> {
            KeyValueStorage(contextProvider = scope.get(ContextProvider::class, null, null))
        }
        6 -> {
            // SavedStateHandle is resolved from the scope like any other dependency, so this
            // definition only works where the scope can supply one; the same holds for definition
            // 22.
            ImageTransformViewModel(
                savedStateHandle = scope.get(SavedStateHandle::class, null, null),
                imageTransformPromptsHolder = scope.get(ImageTransformPromptsHolder::class, null, null),
                networkObserver = scope.get(NetworkObserver::class, null, null),
                analyticsLogger = scope.get(AnalyticsLogger::class, null, null),
                dispatcher = Dispatchers.IO,
            )
        }
        7 -> {
            // The lookup uses the concrete ImageTransformPromptsProviderImpl class, so the
            // provider must be registered under that type, and a definition bound only to an
            // interface would not match.
            ImageTransformPromptsHolder(imageTransformPromptsProvider = scope.get(ImageTransformPromptsProviderImpl::class, null, null))
        }
        8 -> {
            AnalyticsLogger(mixpanel = scope.get(AnalyticsManager::class, null, null))
        }
        9 -> {
            NativeLib()
        }
        10 -> {
            NetworkObserver(contextProvider = scope.get(ContextProvider::class, null, null))
        }
        11 -> {
            ApiClientBuilder(
                gsonConverterFactory = scope.get(GsonConverterFactory::class, null, null),
                apiUrlProvider = scope.get(ApiUrlProvider::class, null, null),
                errorHandler = scope.get(ApiErrorHandler::class, null, null),
            )
        }
        12 -> {
            // ApiCallAdapter is returned as a value without calling a constructor, so every
            // resolution yields that same reference; definition 14 treats ApiUrlProvider the same
            // way.
            ApiCallAdapter
        }
        13 -> {
            ApiErrorHandler()
        }
        14 -> {
            ApiUrlProvider
        }
        15 -> {
            // Wraps a Gson instance, configured inside the apply block, in a Retrofit converter;
            // definition 11 pulls this converter into ApiClientBuilder.
            GsonConverterFactory.create(
                GsonBuilder().apply {
                    l = 1
                    b(ApiDateAdapter())
                    // With this policy Gson maps a field such as createdAt to the JSON key
                    // created_at and back, so API payloads must use the underscore form.
                    fieldNamingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                }.create()
            )
        }
        16 -> {
            // Calls createClient with no cookie jar argument, so this factory gets whatever the
            // HTTP client factory uses by default, unlike definition 17.
            OkHttpRequestFactory(
                okHttpClient = scope.get<HttpClientFactory>(HttpClientFactory::class, null, null).createClient()
            )
        }
        17 -> {
            OkHttpRequestFactory(
                okHttpClient = scope.get<HttpClientFactory>(HttpClientFactory::class, null, null).createClient(
                    cookieJar = scope.get<CookieJar>(SessionCookieJar::class, null, null),
                )
            )
        }
        18 -> {
            SessionCookieJar()
        }
        19 -> {
            PromptListViewModel(
                promptsHolder = scope.get(PromptsHolder::class, null, null),
                promptAnalyticsTracker = scope.get(PromptAnalyticsTracker::class, null, null),
            )
        }
        20 -> {
            // As in definition 7, the provider is looked up by the concrete PromptsProviderImpl
            // class rather than an interface.
            PromptsHolder(promptsProvider = scope.get(PromptsProviderImpl::class, null, null))
        }
        21 -> {
            PromptAnalyticsTracker(mixpanel = scope.get(AnalyticsManager::class, null, null))
        }
        22 -> {
            ReplacePhotoViewModel(
                savedStateHandle = scope.get(SavedStateHandle::class, null, null),
                tempImageFactory = scope.get(TempImageFactory::class, null, null),
                imageUploader = scope.get(ImageUploader::class, null, null),
                imageFilesHolder = scope.get(ImageFilesHolder::class, null, null),
                trackAnalytics = scope.get(ReplacePhotoAnalytics::class, null, null),
                dispatcher = Dispatchers.IO,
            )
        }
        23 -> {
            TempImageFactory(messageCache = scope.get(MessageCache::class, null, null))
        }
        24 -> {
            // MessageCache is also resolved by definitions 23 and 25, and ReplacePhotoAnalytics is
            // resolved both here and by the view model in definition 22. OrientationMatrixLoader
            // is passed under the parameter name exifOrientationMatrixProvider.
            ImageUploader(
                exifOrientationMatrixProvider = scope.get(OrientationMatrixLoader::class, null, null),
                bitmapDecoder = scope.get(BitmapDecoder::class, null, null),
                contentUriResolver = scope.get(ContentUriResolver::class, null, null),
                currentTimeProvider = scope.get(CurrentTimeProvider::class, null, null),
                messageCache = scope.get(MessageCache::class, null, null),
                imageSizeValidator = scope.get(ImageSizeValidator::class, null, null),
                analytics = scope.get(ReplacePhotoAnalytics::class, null, null),
            )
        }
        25 -> {
            ImageFilesHolder(messageCache = scope.get(MessageCache::class, null, null))
        }
        26 -> {
            ImageSizeValidator(configManager = scope.get(ConfigManager::class, null, null))
        }
        27 -> {
            ReplacePhotoAnalytics(mixpanel = scope.get(AnalyticsManager::class, null, null))
        }
        28 -> {
            // TtsSettings is resolved here by class, and the else branch below constructs that
            // type from ConfigManager.
            TtsManager(
                contextProvider = scope.get(ContextProvider::class, null, null),
                ttsSettings = scope.get(TtsSettings::class, null, null),
                openAiClient = scope.get(OpenAiClient::class, null, null),
                trackAnalytics = scope.get(ListenAnalyticsTracker::class, null, null),
            )
        }
        else -> {
            // This is the catch-all: any id outside 0 to 28, including negatives, yields
            // TtsSettings. A wrong id therefore produces a TtsSettings instance instead of an
            // error, and the mismatch only shows when the caller casts the result.
            TtsSettings(configManager = scope.get(ConfigManager::class, null, null))
        }
    }
}
