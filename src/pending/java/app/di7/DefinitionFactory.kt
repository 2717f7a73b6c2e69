/*
 * Builds the objects a Koin scope hands out, using one class that acts as a two-argument function
 * whose integer picks what to build. Each branch resolves its collaborators from the given
 * KoinScope and constructs a single result, and the InstanceContext argument is never read.
 * Several branches rely on objects that other branches build: BillingSyncObserver feeds
 * PurchaseRestorer and SubscriptionRefresher, and the billing service needs a Retrofit registered
 * under the "billing_api" qualifier. Resolving a branch therefore works only when the scope can
 * supply every type it asks for.
 */
package app.di7

import Ae.ToggleSource
import C8.BillingApiEnvInterceptor
import C8.WebApiAuthInterceptor
import E8.LocalStore
import com.cyridex.lib_config.ConfigManager
import I5.FreeMessagesLimitTracker
import Ik.DimensionFactory
import N4.HasProfileEmailUseCase
import O8.MessageCache
import Vi.IoDispatcher
import W5.SubscriptionChecker
import app.system.ContextProvider
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkerParameters
import android.content.Context
import android.os.Build
import c8.AnalyticsManager
import com.cyridex.lib_billing.worker.SyncSubscriptionsWorker
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl
import app.feature.FeatureFlagChecker
import gn.InstanceContext
import storage.KeyValueStorage
import kn.KoinScope
import app.analytics.listen.ListenAnalyticsTracker
import n8.AnalyticsAdapter
import okhttp3.OkHttpClient
import p8.SyncSubscriptionsUseCase
import app.config4.ConfigProvider
import app.analytics9.AnalyticsTracker
import app.analytics10.RecognitionAnalytics
import app.billing2.BillingSubscriptionRepository
import app.billing2.PurchaseRestorer
import app.billing2.SubscriptionRefresher
import app.billing3.BillingSyncObserver
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.chatsettings.AuthConfig
import app.chatsettings.ChatSettingsViewModel
import s6.Database2
import s7.RemoteConfig
import app.analytics11.AnalyticsLogger
import app.language.AppLanguageRepository
import app.language.LanguageStorage
import app.language.SelectedLanguageProvider
import app.image3.ImageProcessor
import app.image3.LocalBitmapLoader
import app.image3.UnsupportedImageProcessor
import app.config5.ConfigHolder
import app.features.RecognitionViewModel
import data.remote.HttpClientFactory
import data.remote.RemoteApi
import app.language.list.LanguageAdapter
import app.language.list.LanguageListViewModel
import v8.BillingApiClient
import v9.ApiClientBuilder
import w5.FeatureBannersSource
import app.content.AssistantPromptResolver
import app.billing4.BillingRepository
import app.billing4.BillingUseCase
import app.billing4.DashboardDiscoveryViewModel
import z8.RemoteService

// Koin definition bodies, chosen by caseIndex
class DefinitionFactory(val caseIndex: Int) :
    Function2<KoinScope, InstanceContext, Any?> {
    /**
     * Every branch exits through its own return, so the when serves only to choose a branch, and
     * the declared Any narrows Function2's nullable result.
     */
    override fun invoke(scope: KoinScope, instanceContext: InstanceContext): Any {
        // An index is tied to the type it builds, so DefinitionFactory(3) always yields a
        // SubscriptionRefresher, and renumbering a branch changes what every existing factory with
        // that index produces.
        return when (caseIndex) {
            0 -> {
                return ListenAnalyticsTracker(scope.get<AnalyticsManager>())
            }

            1 -> {
                // The instance this builds is what cases 2 and 3 resolve as their first
                // constructor argument.
                return BillingSyncObserver(
                    scope.get<ContextProvider>(),
                    scope.get<SyncSubscriptionsUseCase>(),
                )
            }

            2 -> {
                // Dependencies are resolved in the order observer, storage, adapter, but passed as
                // observer, adapter, storage, so the argument order must follow the constructor
                // rather than these locals.
                val billingSyncObserver = scope.get<BillingSyncObserver>()
                val keyValueStorage = scope.get<KeyValueStorage>()
                return PurchaseRestorer(
                    billingSyncObserver,
                    scope.get<AnalyticsAdapter>(),
                    keyValueStorage,
                )
            }

            3 -> {
                // Takes the same three dependencies in the same argument order as case 2, resolved
                // inline instead.
                return SubscriptionRefresher(
                    scope.get<BillingSyncObserver>(),
                    scope.get<AnalyticsAdapter>(),
                    scope.get<KeyValueStorage>(),
                )
            }

            4 -> {
                // Cases 2, 3 and 5 consume this adapter.
                return AnalyticsAdapter(scope.get<AnalyticsManager>())
            }

            5 -> {
                return BillingSubscriptionRepository(
                    scope.get<KeyValueStorage>(),
                    scope.get<BillingApiClient>(),
                    scope.get<AnalyticsAdapter>(),
                )
            }

            6 -> {
                // WorkerParameters comes from the scope, so this branch resolves only where the
                // scope can supply one.
                return SyncSubscriptionsWorker(
                    scope.get<Context>(),
                    scope.get<WorkerParameters>(),
                    scope.get<SyncSubscriptionsUseCase>(),
                )
            }

            7 -> {
                // Cases 7 and 8 pass identical arguments to different classes. IoDispatcher is
                // passed directly rather than resolved, so the container cannot substitute it.
                return ChatSettingsViewModel(
                    scope.get<SavedStateHandle>(),
                    scope.get<SubscriptionChecker>(),
                    scope.get<HasProfileEmailUseCase>(),
                    scope.get<ConfigProvider>(),
                    scope.get<FeatureFlagChecker>(),
                    IoDispatcher,
                    scope.get<LocalStore>(),
                )
            }

            8 -> {
                // The argument list and order must stay the same as case 7's.
                return AuthConfig(
                    scope.get<SavedStateHandle>(),
                    scope.get<SubscriptionChecker>(),
                    scope.get<HasProfileEmailUseCase>(),
                    scope.get<ConfigProvider>(),
                    scope.get<FeatureFlagChecker>(),
                    IoDispatcher,
                    scope.get<LocalStore>(),
                )
            }

            9 -> {
                return ConfigProvider(scope.get<ConfigManager>())
            }

            10 -> {
                // Depends on the objects that cases 12 and 13 build, plus Database2, which case 12
                // also uses.
                return LanguageListViewModel(
                    scope.get<AnalyticsTracker>(),
                    scope.get<Database2>(),
                    scope.get<LanguageStorage>(),
                    scope.get<SelectedLanguageProvider>(),
                )
            }

            11 -> {
                // Has no dependencies, and a new instance is made on each invocation.
                return LanguageAdapter()
            }

            12 -> {
                return SelectedLanguageProvider(scope.get<Database2>())
            }

            13 -> {
                return LanguageStorage(scope.get<KeyValueStorage>())
            }

            14 -> {
                return AppLanguageRepository(
                    scope.get<ContextProvider>(),
                    scope.get<KeyValueStorage>(),
                )
            }

            15 -> {
                return AnalyticsTracker(scope.get<AnalyticsManager>())
            }

            16 -> {
                // IoDispatcher is again passed directly, and LocalBitmapLoader comes from case 19.
                return RecognitionViewModel(
                    scope.get<SavedStateHandle>(),
                    scope.get<RemoteConfig>(),
                    scope.get<RecognitionAnalytics>(),
                    scope.get<LocalBitmapLoader>(),
                    IoDispatcher,
                )
            }

            17 -> {
                return RecognitionAnalytics(scope.get<AnalyticsManager>())
            }

            18 -> {
                // Only these four ABIs count as able to run ImageProcessor.
                val supportedAbis = listOf<String>("x86", "x86_64", "arm64-v8a", "armeabi-v7a")
                // toMutableSet copies the device's ABI array, so retainAll below trims the copy
                // and leaves Build.SUPPORTED_ABIS untouched.
                val set = Build.SUPPORTED_ABIS.toMutableSet()
                set.retainAll(supportedAbis)
                // After retainAll the set holds the intersection: a device reporting only riscv64
                // ends with an empty set and gets the shared UnsupportedImageProcessor object,
                // while one reporting arm64-v8a and armeabi-v7a keeps both and gets a new
                // ImageProcessor.
                return if ((set.isEmpty())) UnsupportedImageProcessor else ImageProcessor()
            }

            19 -> {
                return LocalBitmapLoader(scope.get<MessageCache>())
            }

            20 -> {
                // These locals are fetched in a different order from the constructor's parameters,
                // and the remaining dependencies are resolved inline, so each argument must stay
                // in its own constructor slot.
                val promptResolver = scope.get<AssistantPromptResolver>()
                val featureBannersSource = scope.get<FeatureBannersSource>()
                val featureFlagChecker = scope.get<FeatureFlagChecker>()
                val analyticsLogger = scope.get<AnalyticsLogger>()
                val freeMessagesLimitTracker = scope.get<FreeMessagesLimitTracker>()
                return DashboardDiscoveryViewModel(
                    promptResolver,
                    featureBannersSource,
                    scope.get<SubscriptionChecker>(),
                    freeMessagesLimitTracker,
                    analyticsLogger,
                    featureFlagChecker,
                    scope.get<ContextProvider>(),
                    scope.get<SelectedLanguageProvider>(),
                    scope.get<BillingUseCase>(),
                    scope.get<KeyValueStorage>(),
                    IoDispatcher,
                )
            }

            21 -> {
                // Needs a SavedStateHandle in the scope, like the view models above.
                return BillingRepository(scope.get<SavedStateHandle>())
            }

            22 -> {
                return AnalyticsLogger(scope.get<AnalyticsManager>())
            }

            23 -> {
                // Resolves the concrete AssistantPromptsProviderImpl type, so a definition of that
                // exact type must exist.
                return AssistantPromptResolver(scope.get<AssistantPromptsProviderImpl>())
            }

            24 -> {
                return ConfigHolder(scope.get<ConfigManager>())
            }

            25 -> {
                // Has no dependencies, and a new instance is made on each call.
                return BillingUseCase()
            }

            26 -> {
                // The resolved RemoteApi is cast to ApiClientBuilder, and resolution throws
                // ClassCastException if it is not one. The client and converter both come from
                // definitions under the "billing_api" qualifier.
                return (scope.get<RemoteApi>() as ApiClientBuilder).buildRetrofit(
                    "https://billing.example",
                    scope.get<OkHttpClient>(DimensionFactory.named("billing_api")),
                    scope.get<GsonConverterFactory>(DimensionFactory.named("billing_api")),
                )
            }

            27 -> {
                // Retrofit's create builds an implementation of the RemoteService interface from
                // the qualified Retrofit.
                return scope.get<Retrofit>(DimensionFactory.named("billing_api"))
                    .create<RemoteService>(RemoteService::class.java)
            }

            28 -> {
                // apply sets mode to 1 before create() is called, and GsonConverterFactory wraps
                // whatever create() returns.
                return GsonConverterFactory.create(ToggleSource().apply { mode = 1 }.create())
            }

            else -> {
                // Also catches every index that no branch above lists, including negative ones and
                // 29 or more. The two interceptors travel in a Set, so two equal instances would
                // merge into one entry.
                return scope.get<HttpClientFactory>()
                    .newClient(
                        setOf(
                            scope.get<BillingApiEnvInterceptor>(),
                            scope.get<WebApiAuthInterceptor>(),
                        )
                    )
            }
        }
    }
}
