/*
 * Builds the objects of an app's Koin container from one shared function class, where each
 * instance's integer index picks which object its invoke call constructs. Every branch asks the
 * given scope for its constructor arguments with scope.get, so Koin resolves dependencies
 * recursively, and each needed type must be registered somewhere or the lookup throws. The
 * branches form chains: three interceptors feed an HTTP client, an OkHttpClient feeds a Retrofit,
 * Retrofit yields ChatApiService, and that service feeds ChatRepository. The onboarding sources
 * and repository in turn feed the translation-language screen objects.
 */
package app.di

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import apienv.ApiEnvProvider
import audio.AudioPlayer
import audio.AudioRecorder
import auth.AuthInterceptorUseCase
import billing.BillingManager
import chatapi.ChatApiService
import chatremote.ChatRepository
import app.banners.ChatViewModelDeps
import chatstorage.ChatDataRepository
import chatstorage.ChatFileStore
import com.cyridex.lib_native.NativeLib
import com.cyridex.lib_config.ConfigManager
import docanalytics.AnalyticsAdapter
import app.attachment.ContentDetailsHolder
import app.attachment.ContentDetailsWrapper
import app.attachment.DocumentLoader
import app.attachment.TextFilesHolder
import app.attachment.model.DocumentSource
import app.ebook.EbookTempDir
import app.env.EnvironmentProvider
import errors.ErrorMapper
import app.analytics.events.AnalyticsEventLogger
import app.config.FileSizeLimit
import assistant.limits.FreeMessagesLimitTracker
import imageengine.ImageEngineProvider
import app.network.AuthInterceptor
import app.network.ProceedInterceptor
import app.network.TimeoutInterceptor
import storage.KeyValueStorage
import kotlinx.coroutines.Dispatchers
import app.chat.flow.DeepLinkHandler
import app.chat.flow.MainScreenDependencies
import media.MediaLoader
import messages.MessageRepository
import data.remote.HttpClientFactory
import data.remote.RemoteApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import onboarding.OnboardingLocalSource
import onboarding.OnboardingRemoteSource
import onboarding.OnboardingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.system.AppVersionProvider
import app.system.ContentUriResolver
import app.system.ContextProvider
import app.system.CurrentTimeProvider
import app.system.DateFormatFactory
import auth.HasProfileEmailUseCase
import retrofit2.Retrofit
import searchengine.SearchEngineProvider
import app.subscription.SubscriptionChecker
import tokens.TokenCounter
import translation.language.TranslationLanguageListViewModel
import translation.language.TranslationLanguagePresenter
import app.storage.queries.UploadDocViewModel
import usersettings.UserSettingsUseCase
import webapi.WebApiAnalytics

// Koin definition bodies; the index selects which instance is built.
class DefinitionFactory(private val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Koin calls this each time the definition registered with this instance must produce a value.
     * The result is typed Any, so the index given to the constructor must match the type it was
     * registered under. Otherwise the mismatch only shows up as a cast failure where the object is
     * injected. The ParametersHolder is accepted to fit Koin's definition signature.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): Any {
        // The index acts as a fixed numbering of definitions: renumbering a branch silently
        // changes which object every holder of that index gets.
        return when (index) {
            0 -> {
                // Two different AnalyticsTracker types exist, so this one is written as
                // tracking.AnalyticsTracker to keep it apart from the translationanalytics one
                // built in the last branch. The dispatcher is hard-coded to Dispatchers.IO rather
                // than resolved, so it cannot be swapped through the container.
                ChatViewModelDeps(
                    userSettingsUseCase = scope.get<UserSettingsUseCase>(),
                    analyticsEventLogger = scope.get<AnalyticsEventLogger>(),
                    mainScreenDependencies = scope.get<MainScreenDependencies>(),
                    freeMessagesLimitTracker = scope.get<FreeMessagesLimitTracker>(),
                    subscriptionChecker = scope.get<SubscriptionChecker>(),
                    analyticsTracker = scope.get<tracking.AnalyticsTracker>(),
                    billingManager = scope.get<BillingManager>(),
                    audioPlayer = scope.get<AudioPlayer>(),
                    audioRecorder = scope.get<AudioRecorder>(),
                    deepLinkHandler = scope.get<DeepLinkHandler>(),
                    dispatcher = Dispatchers.IO,
                    hasProfileEmailUseCase = scope.get<HasProfileEmailUseCase>(),
                )
            }

            // The ChatDataRepository is resolved fresh from the scope at construction; whether it
            // is shared depends on how that type is registered.
            1 -> {
                DeepLinkHandler(
                    authInterceptorUseCase = scope.get<AuthInterceptorUseCase>(),
                    analyticsEventLogger = scope.get<AnalyticsEventLogger>(),
                    chatDataRepository = scope.get<ChatDataRepository>(),
                )
            }

            // The KeyValueStorage resolved here, named private preferences, is the same type
            // several other branches read.
            2 -> {
                MainScreenDependencies(
                    privatePreferencesStorage = scope.get<KeyValueStorage>(),
                    analyticsEventLogger = scope.get<AnalyticsEventLogger>(),
                )
            }

            3 -> {
                AnalyticsEventLogger(
                    analyticsManager = scope.get<AnalyticsManager>(),
                )
            }

            4 -> {
                UserSettingsUseCase(
                    configManager = scope.get<ConfigManager>(),
                )
            }

            // This branch and the next build from the same KeyValueStorage and are later combined
            // into ChatRepository.
            5 -> {
                SearchEngineProvider(
                    privatePreferencesStorage = scope.get<KeyValueStorage>(),
                )
            }

            6 -> {
                ImageEngineProvider(
                    privatePreferencesStorage = scope.get<KeyValueStorage>(),
                )
            }

            // Retrofit.create returns a generated proxy that implements ChatApiService, so the
            // service's endpoints come from the Retrofit resolved here.
            7 -> {
                scope.get<Retrofit>().create(ChatApiService::class.java)
            }

            // The base URL is fixed in this branch, and the OkHttpClient passed in is whatever the
            // scope registers for that type. Changing the host means editing this literal.
            8 -> {
                scope.get<RemoteApi>().createRetrofit(
                    baseUrl = "https://api.service.example",
                    client = scope.get<OkHttpClient>(),
                    converterFactory = null,
                )
            }

            // The repository depends on the service from branch 7 and on both engine providers, so
            // those three must be registered before a ChatRepository can be resolved.
            9 -> {
                ChatRepository(
                    api = scope.get<ChatApiService>(),
                    currentTimeProvider = scope.get<CurrentTimeProvider>(),
                    searchEngineProvider = scope.get<SearchEngineProvider>(),
                    imageEngineProvider = scope.get<ImageEngineProvider>(),
                )
            }

            // The token counter gets Dispatchers.IO directly, like the view models, instead of a
            // resolved dispatcher.
            10 -> {
                TokenCounter(
                    dispatcher = Dispatchers.IO,
                )
            }

            // The factory receives the interceptors in list order: proceed, then auth, then
            // timeout. Reordering this list changes the order the factory sees them in.
            11 -> {
                scope.get<HttpClientFactory>().newClient(
                    interceptors = listOf<Interceptor>(
                        scope.get<ProceedInterceptor>(),
                        scope.get<AuthInterceptor>(),
                        scope.get<TimeoutInterceptor>(),
                    ),
                )
            }

            // ErrorMapper is handed an OkHttpClient from the scope, so creating it also triggers
            // building that client and its interceptors if they are not yet created.
            12 -> {
                ErrorMapper(
                    okHttpClient = scope.get<OkHttpClient>(),
                )
            }

            // AuthInterceptor has the widest set of inputs here: time, date formatting, app
            // version, stored preferences, NativeLib, environment and web analytics. Any of them
            // missing makes the whole client chain fail to resolve.
            13 -> {
                AuthInterceptor(
                    currentTimeProvider = scope.get<CurrentTimeProvider>(),
                    dateFormatFactory = scope.get<DateFormatFactory>(),
                    appVersionProvider = scope.get<AppVersionProvider>(),
                    privatePreferencesStorage = scope.get<KeyValueStorage>(),
                    nativeLib = scope.get<NativeLib>(),
                    environmentProvider = scope.get<EnvironmentProvider>(),
                    webApiAnalytics = scope.get<WebApiAnalytics>(),
                )
            }

            14 -> {
                ProceedInterceptor(
                    apiEnvProvider = scope.get<ApiEnvProvider>(),
                )
            }

            // The timeout interceptor is built from ConfigManager, the same source FileSizeLimit
            // and UserSettingsUseCase read.
            15 -> {
                TimeoutInterceptor(
                    configManager = scope.get<ConfigManager>(),
                )
            }

            16 -> {
                ApiEnvProvider(
                    privatePreferencesStorage = scope.get<KeyValueStorage>(),
                )
            }

            // UploadDocViewModel takes DocumentSource from the scope, but no branch here builds
            // it, so it must be registered elsewhere.
            17 -> {
                UploadDocViewModel(
                    dispatcher = Dispatchers.IO,
                    analyticsAdapter = scope.get<AnalyticsAdapter>(),
                    fileSizeLimit = scope.get<FileSizeLimit>(),
                    contentDetailsHolder = scope.get<ContentDetailsHolder>(),
                    documentSource = scope.get<DocumentSource>(),
                )
            }

            // The loader needs nine dependencies, including TokenCounter and FileSizeLimit from
            // this factory; each is resolved on every call that reaches this branch.
            18 -> {
                DocumentLoader(
                    messageRepository = scope.get<MessageRepository>(),
                    mediaLoader = scope.get<MediaLoader>(),
                    ebookTempDir = scope.get<EbookTempDir>(),
                    fileSizeLimit = scope.get<FileSizeLimit>(),
                    contentUriResolver = scope.get<ContentUriResolver>(),
                    chatFileStore = scope.get<ChatFileStore>(),
                    currentTimeProvider = scope.get<CurrentTimeProvider>(),
                    tokenCounter = scope.get<TokenCounter>(),
                    analyticsAdapter = scope.get<AnalyticsAdapter>(),
                )
            }

            // This branch and the next wrap the same ContentUriResolver type.
            19 -> {
                ContentDetailsHolder(
                    contentUriResolver = scope.get<ContentUriResolver>(),
                )
            }

            20 -> {
                ContentDetailsWrapper(
                    contentUriResolver = scope.get<ContentUriResolver>(),
                )
            }

            21 -> {
                TextFilesHolder(
                    chatFileStore = scope.get<ChatFileStore>(),
                )
            }

            // FileSizeLimit reads its limit through ConfigManager, and both the upload view model
            // and the document loader resolve it.
            22 -> {
                FileSizeLimit(
                    configManager = scope.get<ConfigManager>(),
                )
            }

            23 -> {
                AnalyticsAdapter(
                    analyticsManager = scope.get<AnalyticsManager>(),
                )
            }

            // SavedStateHandle is fetched with scope.get, so this definition only resolves where
            // the scope can supply one, such as a view model scope.
            24 -> {
                TranslationLanguageListViewModel(
                    savedStateHandle = scope.get<SavedStateHandle>(),
                    repository = scope.get<OnboardingRepository>(),
                    dispatcher = Dispatchers.IO,
                )
            }

            // Resources are read from the ContextProvider's context once, when the repository is
            // built. The local source below does the same.
            25 -> {
                OnboardingRepository(
                    privateStorage = scope.get<KeyValueStorage>(),
                    resources = scope.get<ContextProvider>().context.getResources(),
                )
            }

            26 -> {
                OnboardingLocalSource(
                    privateStorage = scope.get<KeyValueStorage>(),
                    resources = scope.get<ContextProvider>().context.getResources(),
                )
            }

            27 -> {
                OnboardingRemoteSource(
                    privateStorage = scope.get<KeyValueStorage>(),
                )
            }

            // The presenter uses the local source, the remote source and the repository from
            // branches 25 to 27. Its tracker is the translationanalytics type built by the else
            // branch.
            28 -> {
                TranslationLanguagePresenter(
                    local = scope.get<OnboardingLocalSource>(),
                    remote = scope.get<OnboardingRemoteSource>(),
                    repository = scope.get<OnboardingRepository>(),
                    analyticsTracker = scope.get<translationanalytics.AnalyticsTracker>(),
                )
            }

            else -> {
                // Every index not matched above, including negative values and values past 28,
                // falls here and builds this tracker.
                translationanalytics.AnalyticsTracker(
                    analyticsManager = scope.get<AnalyticsManager>(),
                )
            }
        }
    }
}
