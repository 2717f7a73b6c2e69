/*
 * Implements many small callbacks behind one Function1 class, choosing the behaviour by the
 * integer kind fixed at construction, so a single type can be handed wherever a one-argument
 * lambda is expected. Most kinds cast the argument to a Koin Module and register a fixed set of
 * definitions into it, each built by a numbered DefinitionFactory or FeatureDefinitionFactory.
 * Other kinds pick a scrolling spec from the device features, tune a Firebase Remote Config
 * builder, read fields of prompt models, or build an EventContext. Any kind outside 0..28 falls
 * through to a BannerState transform that picks the weekly subscription product and banner texts.
 * Nothing is shared between calls.
 */
package app.callbacks

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import analytics.AnalyticsTracker
import api.ChatApiService
import app.R
import app.analytics.events.AnalyticsEventLogger
import app.attachment.ContentDetailsHolder
import app.attachment.ContentDetailsWrapper
import app.attachment.TextFilesHolder
import app.attachment.model.DocumentSource
import app.bot.ui.BannerDefaults
import app.bot.ui.BannerState
import app.bot.ui.BannerViewModel
import app.chat.PromptsViewModel
import app.chat.flow.DeepLinkHandler
import app.chat.flow.MainScreenDependencies
import app.config.FileSizeLimit
import app.config2.ConfigManagerHolder
import app.context.ContextProviderHolder
import app.di.DefinitionFactory
import app.dispatch2.DispatchState
import app.network.AuthInterceptor
import app.network.ProceedInterceptor
import app.network.TimeoutInterceptor
import app.storage.queries.UploadDocViewModel
import assistant.favorites.AddFavoritePromptUseCase
import assistant.favorites.FavoritesPromptsTreeUseCase
import assistant.favorites.LoadFavoritesUseCase
import assistant.favorites.RemoveFavoritePromptUseCase
import assistant.favorites.UpdateFavoritePropertyUseCase
import assistant.limits.ConfigContextHolder
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import billing.ProductInfo
import bindings.Binding
import chatdata.ChatRepository
import chatdomain.ChatUseCase
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_prompts.model.AssistantCategory
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import definitions.FeatureDefinitionFactory
import domain.tasks.FreeMessagesTutorialViewModel
import environment.ApiEnvProvider
import errors.ErrorMapper
import events.EventContext
import events.EventHolder
import failures.Failures
import filestore.FileStore
import images.ImageEngineProvider
import localstore.LocalStore
import logging.AnalyticsLogger
import main.MainViewModel
import okhttp3.OkHttpClient
import onboarding.data.OnboardingLocalSource
import onboarding.data.OnboardingRemoteSource
import onboarding.data.OnboardingRepository
import onboarding.ui.OnboardingPaywallViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.koin.factories.FactoryInstanceFactory
import app.koin.factories.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import processing.ProcessingState
import promptsanalytics.AnalyticsAdapter
import retrofit2.Retrofit
import search.SearchEngineProvider
import settings.UserSettingsUseCase
import tokens.TokenCounter
import translation.language.TranslationLanguageListViewModel
import translation.language.TranslationLanguagePresenter
import uploads.UploadAnalyticsAdapter

/**
 * The kind is read on every invoke and never changes, so one instance always runs the same branch.
 * The argument type each branch expects is fixed by its cast, and a wrong argument type ends in a
 * ClassCastException rather than a null or default result.
 */
class ModuleLambda(val kind: Int) : Function1<Any?, Any?> {

    // The holder is not used; this form always creates the kind 21 callback.
    constructor(kind: Int, holder: EventHolder) : this(21)

    /**
     * Branches that return from the when exit at once. Only kinds not matched by any branch reach
     * the BannerState code after the when, so adding a new kind number means adding a branch
     * before that fallback runs for it.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as CompositionLocalAccessorScope
        // The Context comes from the composition-local scope, so this branch only works where
        // LocalContext has been provided. The leanback system feature marks a TV-style device.
        val isTv = with(scope) { LocalContext.currentValue }.packageManager.hasSystemFeature("android.software.leanback")
        // On devices without leanback the Compose default spec is kept. Leanback devices get
        // PivotBringIntoViewSpec instead, so focus-driven scrolling there goes through that spec.
        val spec = if (!isTv) {
            BringIntoViewSpec.DefaultBringIntoViewSpec
        } else {
            PivotBringIntoViewSpec
        }
        return spec
            }
            1 -> {
                // The cast only checks that the argument is a Long. A boxed Int or any other type
                // throws before Unit is returned.
                arg as Long
        return Unit
            }
            2 -> {
                val state = arg as ProcessingState
        // This gives true for every status except exactly 2. For example, a status of 0 or 3
        // yields true and a status of 2 yields false.
        return state.status != 2
            }
            3 -> {
                // Each registration below follows the same steps. A numbered DefinitionFactory
                // supplies the builder, a BeanDefinition ties it to a class in the root scope with
                // no qualifier and no secondary types, and an instance factory chosen by the Kind
                // is indexed in the module under that class.
                val module = arg as Module
                val def1 = DefinitionFactory(0)
                // All definitions in this branch share the root scope qualifier. They can
                // therefore be resolved from the root scope rather than from a narrower scope.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                // Kind.Factory is paired with FactoryInstanceFactory, so every resolution of
                // MainViewModel runs the builder again and gets a fresh object.
                val bd1 = BeanDefinition(rootQualifier, MainViewModel::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = FactoryInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = DefinitionFactory(1)
                val kind2 = Kind.Singleton
                val bd2 = BeanDefinition(rootQualifier, DeepLinkHandler::class, null, def2, kind2, emptyList())
                // Kind.Singleton is paired with SingleInstanceFactory, so the builder runs at most
                // once and later lookups reuse that instance. The Kind passed to BeanDefinition
                // and the factory class chosen here must agree.
                val factoryInstanceFactory2 = SingleInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)


                val def3 = DefinitionFactory(2)
                val kind3 = Kind.Singleton
                val bd3 = BeanDefinition(rootQualifier, MainScreenDependencies::class, null, def3, kind3, emptyList())
                val factoryInstanceFactory3 = SingleInstanceFactory(bd3)
        module.indexPrimaryType(factoryInstanceFactory3)


                val def4 = DefinitionFactory(3)
                val kind4 = Kind.Factory
                val bd4 = BeanDefinition(rootQualifier, AnalyticsEventLogger::class, null, def4, kind4, emptyList())
                val factoryInstanceFactory4 = FactoryInstanceFactory(bd4)
        module.indexPrimaryType(factoryInstanceFactory4)


                val def5 = DefinitionFactory(4)
                val kind5 = Kind.Singleton
                val bd5 = BeanDefinition(rootQualifier, UserSettingsUseCase::class, null, def5, kind5, emptyList())
                val factoryInstanceFactory5 = SingleInstanceFactory(bd5)
        module.indexPrimaryType(factoryInstanceFactory5)
        return Unit
            }
            4 -> {
                // This branch registers networking and client types, all as singletons. Each
                // class's builder is picked by the DefinitionFactory number, so changing a number
                // swaps which builder creates that class.
                val module = arg as Module
                val def1 = DefinitionFactory(8)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Singleton
                val bd1 = BeanDefinition(rootQualifier, Retrofit::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = SingleInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = DefinitionFactory(11)
                val kind2 = Kind.Singleton
                val bd2 = BeanDefinition(rootQualifier, OkHttpClient::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = SingleInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)


                val def3 = DefinitionFactory(12)
                val kind3 = Kind.Singleton
                val bd3 = BeanDefinition(rootQualifier, ErrorMapper::class, null, def3, kind3, emptyList())
                val factoryInstanceFactory3 = SingleInstanceFactory(bd3)
        module.indexPrimaryType(factoryInstanceFactory3)


                val def4 = DefinitionFactory(13)
                val kind4 = Kind.Singleton
                val bd4 = BeanDefinition(rootQualifier, AuthInterceptor::class, null, def4, kind4, emptyList())
                val factoryInstanceFactory4 = SingleInstanceFactory(bd4)
        module.indexPrimaryType(factoryInstanceFactory4)


                val def5 = DefinitionFactory(14)
                val kind5 = Kind.Singleton
                val bd5 = BeanDefinition(rootQualifier, ProceedInterceptor::class, null, def5, kind5, emptyList())
                val factoryInstanceFactory5 = SingleInstanceFactory(bd5)
        module.indexPrimaryType(factoryInstanceFactory5)


                val def6 = DefinitionFactory(15)
                val kind6 = Kind.Singleton
                val bd6 = BeanDefinition(rootQualifier, TimeoutInterceptor::class, null, def6, kind6, emptyList())
                val factoryInstanceFactory6 = SingleInstanceFactory(bd6)
        module.indexPrimaryType(factoryInstanceFactory6)


                val def7 = DefinitionFactory(16)
                val kind7 = Kind.Singleton
                val bd7 = BeanDefinition(rootQualifier, ApiEnvProvider::class, null, def7, kind7, emptyList())
                val factoryInstanceFactory7 = SingleInstanceFactory(bd7)
        module.indexPrimaryType(factoryInstanceFactory7)


                // Factory numbers here are not in registration order, since 8 and 11 through 16
                // come before 5, 6, 7, 9 and 10. Each number is tied to its class only through
                // these pairings, not through its position in the list.
                val def8 = DefinitionFactory(5)
                val kind8 = Kind.Singleton
                val bd8 = BeanDefinition(rootQualifier, SearchEngineProvider::class, null, def8, kind8, emptyList())
                val factoryInstanceFactory8 = SingleInstanceFactory(bd8)
        module.indexPrimaryType(factoryInstanceFactory8)


                val def9 = DefinitionFactory(6)
                val kind9 = Kind.Singleton
                val bd9 = BeanDefinition(rootQualifier, ImageEngineProvider::class, null, def9, kind9, emptyList())
                val factoryInstanceFactory9 = SingleInstanceFactory(bd9)
        module.indexPrimaryType(factoryInstanceFactory9)


                val def10 = DefinitionFactory(7)
                val kind10 = Kind.Singleton
                val bd10 = BeanDefinition(rootQualifier, ChatApiService::class, null, def10, kind10, emptyList())
                val factoryInstanceFactory10 = SingleInstanceFactory(bd10)
        module.indexPrimaryType(factoryInstanceFactory10)


                val def11 = DefinitionFactory(9)
                val kind11 = Kind.Singleton
                val bd11 = BeanDefinition(rootQualifier, OpenAiClient::class, null, def11, kind11, emptyList())
                val factoryInstanceFactory11 = SingleInstanceFactory(bd11)
        module.indexPrimaryType(factoryInstanceFactory11)


                val def12 = DefinitionFactory(10)
                val kind12 = Kind.Singleton
                val bd12 = BeanDefinition(rootQualifier, TokenCounter::class, null, def12, kind12, emptyList())
                val factoryInstanceFactory12 = SingleInstanceFactory(bd12)
        module.indexPrimaryType(factoryInstanceFactory12)
        return Unit
            }
            5 -> {
                // This branch mixes kinds. UploadDocViewModel, FileSizeLimit and
                // UploadAnalyticsAdapter get new instances per lookup, while the four document and
                // content holders are shared singletons.
                val module = arg as Module
                val def1 = DefinitionFactory(17)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val bd1 = BeanDefinition(rootQualifier, UploadDocViewModel::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = FactoryInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = DefinitionFactory(18)
                val kind2 = Kind.Singleton
                val bd2 = BeanDefinition(rootQualifier, DocumentSource::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = SingleInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)


                val def3 = DefinitionFactory(19)
                val kind3 = Kind.Singleton
                val bd3 = BeanDefinition(rootQualifier, ContentDetailsHolder::class, null, def3, kind3, emptyList())
                val factoryInstanceFactory3 = SingleInstanceFactory(bd3)
        module.indexPrimaryType(factoryInstanceFactory3)


                val def4 = DefinitionFactory(20)
                val kind4 = Kind.Singleton
                val bd4 = BeanDefinition(rootQualifier, ContentDetailsWrapper::class, null, def4, kind4, emptyList())
                val factoryInstanceFactory4 = SingleInstanceFactory(bd4)
        module.indexPrimaryType(factoryInstanceFactory4)


                val def5 = DefinitionFactory(21)
                val kind5 = Kind.Singleton
                val bd5 = BeanDefinition(rootQualifier, TextFilesHolder::class, null, def5, kind5, emptyList())
                val factoryInstanceFactory5 = SingleInstanceFactory(bd5)
        module.indexPrimaryType(factoryInstanceFactory5)


                // FileSizeLimit is a factory definition, so each lookup builds it again. Any state
                // inside it is not kept between lookups.
                val def6 = DefinitionFactory(22)
                val kind6 = Kind.Factory
                val bd6 = BeanDefinition(rootQualifier, FileSizeLimit::class, null, def6, kind6, emptyList())
                val factoryInstanceFactory6 = FactoryInstanceFactory(bd6)
        module.indexPrimaryType(factoryInstanceFactory6)


                val def7 = DefinitionFactory(23)
                val kind7 = Kind.Factory
                val bd7 = BeanDefinition(rootQualifier, UploadAnalyticsAdapter::class, null, def7, kind7, emptyList())
                val factoryInstanceFactory7 = FactoryInstanceFactory(bd7)
        module.indexPrimaryType(factoryInstanceFactory7)
        return Unit
            }
            6 -> {
                // This branch uses DefinitionFactory numbers 24 to 29, continuing the 0 to 23
                // range used by kinds 3, 4 and 5. Reusing a number already bound elsewhere would
                // hand another class's builder to this class.
                val module = arg as Module
                val def1 = DefinitionFactory(24)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val bd1 = BeanDefinition(rootQualifier, TranslationLanguageListViewModel::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = FactoryInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = DefinitionFactory(25)
                val kind2 = Kind.Singleton
                val bd2 = BeanDefinition(rootQualifier, OnboardingRepository::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = SingleInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)


                val def3 = DefinitionFactory(26)
                val kind3 = Kind.Singleton
                val bd3 = BeanDefinition(rootQualifier, OnboardingLocalSource::class, null, def3, kind3, emptyList())
                val factoryInstanceFactory3 = SingleInstanceFactory(bd3)
        module.indexPrimaryType(factoryInstanceFactory3)


                val def4 = DefinitionFactory(27)
                val kind4 = Kind.Singleton
                val bd4 = BeanDefinition(rootQualifier, OnboardingRemoteSource::class, null, def4, kind4, emptyList())
                val factoryInstanceFactory4 = SingleInstanceFactory(bd4)
        module.indexPrimaryType(factoryInstanceFactory4)


                val def5 = DefinitionFactory(28)
                val kind5 = Kind.Singleton
                val bd5 = BeanDefinition(rootQualifier, TranslationLanguagePresenter::class, null, def5, kind5, emptyList())
                val factoryInstanceFactory5 = SingleInstanceFactory(bd5)
        module.indexPrimaryType(factoryInstanceFactory5)


                val def6 = DefinitionFactory(29)
                val kind6 = Kind.Factory
                val bd6 = BeanDefinition(rootQualifier, AnalyticsTracker::class, null, def6, kind6, emptyList())
                val factoryInstanceFactory6 = FactoryInstanceFactory(bd6)
        module.indexPrimaryType(factoryInstanceFactory6)
        return Unit
            }
            // Kinds 7, 8, 9, 10, 15 and 19 accept only a Binding argument and return Unit, and any
            // other argument type throws at the cast.
            7 -> {
                val binding = arg as Binding
        return Unit
            }
            8 -> {
                val binding = arg as Binding
        return Unit
            }
            9 -> {
                val binding = arg as Binding
        return Unit
            }
            10 -> {
                val binding = arg as Binding
        return Unit
            }
            // Kinds 11 to 14 never return. They throw whatever Failures.unsupportedArgument builds
            // from the argument.
            11 -> throw Failures.unsupportedArgument(arg)
            12 -> throw Failures.unsupportedArgument(arg)
            13 -> throw Failures.unsupportedArgument(arg)
            14 -> throw Failures.unsupportedArgument(arg)
            15 -> {
                val binding = arg as Binding
        return Unit
            }
            16 -> {
                // From here the registrations use FeatureDefinitionFactory, a separate numbered
                // family. Its numbers are distinct from the DefinitionFactory numbers above even
                // where the values match.
                val module = arg as Module
                // FileStore and LocalStore are both registered as singletons, so every lookup of
                // each type in this module receives one shared instance.
                val def1 = FeatureDefinitionFactory(1)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Singleton
                val bd1 = BeanDefinition(rootQualifier, FileStore::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = SingleInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = FeatureDefinitionFactory(2)
                val kind2 = Kind.Singleton
                val bd2 = BeanDefinition(rootQualifier, LocalStore::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = SingleInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)
        return Unit
            }
            17 -> {
                // Both chat types are factory definitions. Each lookup of ChatRepository or
                // ChatUseCase builds a new object instead of sharing one.
                val module = arg as Module
                val def1 = FeatureDefinitionFactory(3)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val bd1 = BeanDefinition(rootQualifier, ChatRepository::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = FactoryInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = FeatureDefinitionFactory(4)
                val kind2 = Kind.Factory
                val bd2 = BeanDefinition(rootQualifier, ChatUseCase::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = FactoryInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)
        return Unit
            }
            // The argument is ignored, and the same constant string is returned for any input,
            // including null.
            18 -> return "extra_space"
            19 -> {
                val binding = arg as Binding
        return Unit
            }
            20 -> {
                // The argument must be a List with at least two elements, and a shorter list
                // throws IndexOutOfBoundsException. Elements past the second are ignored.
                val values = arg as List<*>
        // Any Number is accepted and narrowed with toInt. For example, listOf(5L, 2.7) gives
        // EventContext(5, 2), because 2.7 truncates to 2, and a Long outside the Int range wraps.
        val first = (values[0] as Number).toInt()
        val second = (values[1] as Number).toInt()
        return EventContext(first, second)
            }
            21 -> {
                // This is the branch that the secondary constructor always selects. It only
                // requires a DispatchState argument and returns Unit.
                val states = arg as DispatchState
        return Unit
            }
            22 -> {
                // The two view models here are factories and get a new instance per lookup.
                // AnalyticsLogger is a singleton shared by all its users.
                val module = arg as Module
                val def1 = FeatureDefinitionFactory(6)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val bd1 = BeanDefinition(rootQualifier, OnboardingPaywallViewModel::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = FactoryInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = FeatureDefinitionFactory(7)
                val kind2 = Kind.Factory
                val bd2 = BeanDefinition(rootQualifier, BannerViewModel::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = FactoryInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)


                val def3 = FeatureDefinitionFactory(8)
                val kind3 = Kind.Singleton
                val bd3 = BeanDefinition(rootQualifier, AnalyticsLogger::class, null, def3, kind3, emptyList())
                val factoryInstanceFactory3 = SingleInstanceFactory(bd3)
        module.indexPrimaryType(factoryInstanceFactory3)
        return Unit
            }
            23 -> {
                // Of the eight registrations in this branch, the four favorites use cases are
                // singletons. PromptsViewModel, AnalyticsAdapter and ContextProviderHolder are
                // factories.
                val module = arg as Module
                val def1 = FeatureDefinitionFactory(10)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val bd1 = BeanDefinition(rootQualifier, PromptsViewModel::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = FactoryInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = FeatureDefinitionFactory(11)
                val kind2 = Kind.Singleton
                val bd2 = BeanDefinition(rootQualifier, FavoritesPromptsTreeUseCase::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = SingleInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)


                val def3 = FeatureDefinitionFactory(12)
                val kind3 = Kind.Singleton
                val bd3 = BeanDefinition(rootQualifier, LoadFavoritesUseCase::class, null, def3, kind3, emptyList())
                val factoryInstanceFactory3 = SingleInstanceFactory(bd3)
        module.indexPrimaryType(factoryInstanceFactory3)


                val def4 = FeatureDefinitionFactory(13)
                val kind4 = Kind.Singleton
                val bd4 = BeanDefinition(rootQualifier, AddFavoritePromptUseCase::class, null, def4, kind4, emptyList())
                val factoryInstanceFactory4 = SingleInstanceFactory(bd4)
        module.indexPrimaryType(factoryInstanceFactory4)


                val def5 = FeatureDefinitionFactory(14)
                val kind5 = Kind.Singleton
                val bd5 = BeanDefinition(rootQualifier, RemoveFavoritePromptUseCase::class, null, def5, kind5, emptyList())
                val factoryInstanceFactory5 = SingleInstanceFactory(bd5)
        module.indexPrimaryType(factoryInstanceFactory5)


                val def6 = FeatureDefinitionFactory(15)
                val kind6 = Kind.Singleton
                val bd6 = BeanDefinition(rootQualifier, UpdateFavoritePropertyUseCase::class, null, def6, kind6, emptyList())
                val factoryInstanceFactory6 = SingleInstanceFactory(bd6)
        module.indexPrimaryType(factoryInstanceFactory6)


                val def7 = FeatureDefinitionFactory(16)
                val kind7 = Kind.Factory
                val bd7 = BeanDefinition(rootQualifier, AnalyticsAdapter::class, null, def7, kind7, emptyList())
                val factoryInstanceFactory7 = FactoryInstanceFactory(bd7)
        module.indexPrimaryType(factoryInstanceFactory7)


                val def8 = FeatureDefinitionFactory(17)
                val kind8 = Kind.Factory
                val bd8 = BeanDefinition(rootQualifier, ContextProviderHolder::class, null, def8, kind8, emptyList())
                val factoryInstanceFactory8 = FactoryInstanceFactory(bd8)
        module.indexPrimaryType(factoryInstanceFactory8)
        return Unit
            }
            24 -> {
                // This branch mutates the builder passed in and returns Unit. The caller must
                // still build the settings from that builder for these values to apply.
                val settings = arg as FirebaseRemoteConfigSettings.Builder
        // A minimum fetch interval of 3600 seconds means one hour. Remote Config fetches made
        // sooner than that reuse cached values.
        settings.minimumFetchIntervalInSeconds = 3600L
        // A fetch that takes longer than 7 seconds is treated as timed out by Remote Config.
        settings.fetchTimeoutInSeconds = 7L
        return Unit
            }
            25 -> {
                // The category's prompts are returned unchanged. This suits use as a selector that
                // flattens categories into their prompts.
                val category = arg as AssistantCategory
        return category.prompts
            }
            26 -> {
                val prompt = arg as AssistantPrompt
        // Only the prompt id is returned, which makes this branch usable as a key selector over
        // AssistantPrompt lists.
        return prompt.id
            }
            27 -> {
                val prompt = arg as AssistantPrompt
        // The prompt's analytics name is returned as is, without any mapping or fallback.
        return prompt.analyticsName
            }
            28 -> {
                // This branch uses FeatureDefinitionFactory 18 to 23 for the tutorial view model,
                // the config holder, the three limit trackers and the config manager holder. Only
                // the three trackers and ConfigContextHolder are singletons.
                val module = arg as Module
                val def1 = FeatureDefinitionFactory(18)
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind1 = Kind.Factory
                val bd1 = BeanDefinition(rootQualifier, FreeMessagesTutorialViewModel::class, null, def1, kind1, emptyList())
                val factoryInstanceFactory = FactoryInstanceFactory(bd1)
        module.indexPrimaryType(factoryInstanceFactory)


                val def2 = FeatureDefinitionFactory(19)
                val kind2 = Kind.Singleton
                val bd2 = BeanDefinition(rootQualifier, ConfigContextHolder::class, null, def2, kind2, emptyList())
                val factoryInstanceFactory2 = SingleInstanceFactory(bd2)
        module.indexPrimaryType(factoryInstanceFactory2)


                val def3 = FeatureDefinitionFactory(20)
                val kind3 = Kind.Singleton
                val bd3 = BeanDefinition(rootQualifier, FreeMessagesLimitTracker::class, null, def3, kind3, emptyList())
                val factoryInstanceFactory3 = SingleInstanceFactory(bd3)
        module.indexPrimaryType(factoryInstanceFactory3)


                val def4 = FeatureDefinitionFactory(21)
                val kind4 = Kind.Singleton
                val bd4 = BeanDefinition(rootQualifier, FreeAssistantsLimitTracker::class, null, def4, kind4, emptyList())
                val factoryInstanceFactory4 = SingleInstanceFactory(bd4)
        module.indexPrimaryType(factoryInstanceFactory4)


                val def5 = FeatureDefinitionFactory(22)
                val kind5 = Kind.Singleton
                val bd5 = BeanDefinition(rootQualifier, ProAssistantsLimitTracker::class, null, def5, kind5, emptyList())
                val factoryInstanceFactory5 = SingleInstanceFactory(bd5)
        module.indexPrimaryType(factoryInstanceFactory5)


                val def6 = FeatureDefinitionFactory(23)
                // ConfigManagerHolder is a factory definition, unlike ConfigContextHolder above. A
                // new holder is therefore built on each lookup.
                val kind6 = Kind.Factory
                val bd6 = BeanDefinition(rootQualifier, ConfigManagerHolder::class, null, def6, kind6, emptyList())
                val factoryInstanceFactory6 = FactoryInstanceFactory(bd6)
        module.indexPrimaryType(factoryInstanceFactory6)
        return Unit
            }
        }
        // Every kind not handled above lands here. The argument must then be a BannerState, or the
        // cast throws.
        val state = arg as BannerState
        // isTrialChecked decides which of the two weekly products the banner uses. For example,
        // true selects weeklyAccessSubscriptionWithTrial and false selects
        // weeklyAccessSubscription.
        val shouldShowLocalSubscription = state.isTrialChecked
        val regularSubscription = state.weeklyAccessSubscription
        val freeTrialSubscription = state.weeklyAccessSubscriptionWithTrial
        var selectedSubscription: ProductInfo?
        if (shouldShowLocalSubscription) {
            selectedSubscription = freeTrialSubscription
        } else {
            selectedSubscription = regularSubscription
        }
        // For example, a selected product whose id is in TRIAL_BANNER_PRODUCT_IDS gets the _2
        // title, and any other id gets _1. A null product gives a null id, which picks _1 unless
        // that set holds null.
        val titleResId = if (selectedSubscription?.productId in BannerDefaults.TRIAL_BANNER_PRODUCT_IDS) R.string.title_banner_free_trial_weekly_2 else R.string.title_banner_free_trial_weekly_1
        // This repeats the same isTrialChecked choice as selectedSubscription, so both always
        // refer to the same product.
        val subscription = if (shouldShowLocalSubscription) freeTrialSubscription else regularSubscription
        // copy takes positional arguments, so these five values fill the first five BannerState
        // constructor parameters in declaration order. Reordering those parameters would silently
        // misplace them, and any remaining properties keep their current values.
        return state.copy(false, subscription, titleResId, R.string.subtitle_banner_free_trial_weekly, emptyList())
    }
}
