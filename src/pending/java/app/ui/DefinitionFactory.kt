/*
 * Maps an integer kind to one of many small two-argument bodies, so a single class can stand in
 * for many separate function objects. Most kinds treat the first argument as a KoinScope and
 * ignore the InstanceContext in the second. They build one object by resolving each constructor
 * dependency from that scope with scope.get. Several of these objects depend on types that other
 * kinds here can build, such as ChatUseCase for ChatRepository or UpdateFavoritePropertyUseCase
 * for the add and remove favorite use cases, so those types must be bound in the same scope when
 * the dependent one is resolved. Kinds 0, 5 and 9 instead compute a value from their arguments,
 * and every kind outside 0 to 28 builds an API client.
 */
package app.ui

import analytics.AnalyticsManager
import api.ApiClientProvider
import app.analytics.AnalyticsTracker
import app.billing2.PurchaseRestorer
import app.billing2.SubscriptionRefresher
import app.bot.ui.BannerViewModel
import app.chat.PromptsViewModel
import app.collections.ArrayUtil
import app.config2.ConfigManagerHolder
import app.context.ContextProviderHolder
import app.subscription.SubscriptionChecker
import app.system.ContextProvider
import applanguages.AppLanguagesHolder
import assistant.favorites.AddFavoritePromptUseCase
import assistant.favorites.FavoritesPromptsTreeUseCase
import assistant.favorites.LoadFavoritesUseCase
import assistant.favorites.RemoveFavoritePromptUseCase
import assistant.favorites.UpdateFavoritePropertyUseCase
import assistant.limits.ConfigContextHolder
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import auth.HasProfileEmailUseCase
import changelist.NumericValue
import chat.config.AbTestSink
import com.cyridex.lib_config.ConfigManager
import chat.config.RemoteConfigManager
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl
import database.Database2
import dimension.DimensionFactory
import dispatch.IoDispatcher
import domain.tasks.FreeMessagesTutorialViewModel
import events.EventsSender
import files.FileStore
import holder.ScopeHolder
import instance.InstanceContext
import json.JsonParser
import storage.KeyValueStorage
import lambdas.ScopedLambda
import layout.LayoutDirection
import logging.AnalyticsLogger
import network.ApiClientBuilder
import okhttp3.OkHttpClient
import onboarding.ui.OnboardingPaywallViewModel
import premium.PremiumViewModel
import presentation.voiceinput.SettingsViewModel
import repository.ChatRepository
import app.dispatch2.ResponseData2
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory
import scope.KoinScope
import state.EventContext
import storage.LocalStore
import tracking.AnalyticsAdapter
import usecases.ChatUseCase

// Shared two-argument function body for dependency definitions and a few state savers, selected by kind.
class DefinitionFactory(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Each call switches on kind and casts both arguments to the types that branch expects, so
     * passing the wrong argument types for a kind fails at run time with ClassCastException rather
     * than at compile time. Nothing is cached here, so each call to a building branch constructs a
     * new object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val size = p1 as Int
                // A null direction is not equal to Ltr, so it takes the full-size path. Example:
                // size 101 with Rtl gives 50.5 * (1 + 1) = 101.0, which rounds to 101. With Ltr
                // the factor is -1 + 1 = 0, giving 0. Halving and then doubling in float keeps odd
                // sizes whole after rounding.
                val layoutDirection = p2 as LayoutDirection?
                // 0 for left-to-right, the full size otherwise
                Math.round((size / 2f) * ((if (layoutDirection != LayoutDirection.Ltr) 1.0f else -1.0f) + 1))
            }
            1 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // FileStore needs only the ContextProvider. As in most branches, the
                // InstanceContext argument is cast but never read.
                FileStore(contextProvider = scope.get(null, null, ContextProvider::class) as ContextProvider)
            }
            2 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // LocalStore has no dependencies, yet the casts above still throw if p1 is not a
                // KoinScope or p2 is not an InstanceContext.
                LocalStore()
            }
            3 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // ChatRepository resolves ChatUseCase from the scope. Kind 4 is the branch here
                // that can build that use case from AnalyticsManager.
                ChatRepository(
                    contextProvider = scope.get(null, null, ContextProvider::class) as ContextProvider,
                    chatUseCase = scope.get(null, null, ChatUseCase::class) as ChatUseCase
                )
            }
            4 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                ChatUseCase(analyticsManager = scope.get(null, null, AnalyticsManager::class) as AnalyticsManager)
            }
            5 -> {
                // Unlike the definition branches, p1 may be null and is never used, and p2
                // supplies the bounds. Min and then max are passed to ArrayUtil.of as boxed
                // Integers, so bounds 3 and 10 come out in the order 3, 10. Each bound must be a
                // NumericValue, or the cast throws.
                val scopeHolder = p1 as ScopeHolder?
                val eventContext = p2 as EventContext
                ArrayUtil.of(
                    Integer.valueOf((eventContext.bounds.min as NumericValue).value()),
                    Integer.valueOf((eventContext.bounds.max as NumericValue).value())
                )
            }
            6 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // The coroutine dispatcher is the IoDispatcher object passed directly rather than
                // looked up. Swapping it means editing this line, not changing a scope binding.
                OnboardingPaywallViewModel(
                    analytics = scope.get(null, null, AnalyticsLogger::class) as AnalyticsLogger,
                    subscriptionRefresher = scope.get(null, null, SubscriptionRefresher::class) as SubscriptionRefresher,
                    coroutineDispatcher = IoDispatcher,
                    hasProfileEmailUseCase = scope.get(null, null, HasProfileEmailUseCase::class) as HasProfileEmailUseCase
                )
            }
            7 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // BannerViewModel resolves four collaborators. AnalyticsLogger is the type kind 8
                // builds, and that needs AnalyticsManager and EventsSender bound in the same
                // scope.
                BannerViewModel(
                    purchaseRestorer = scope.get(null, null, PurchaseRestorer::class) as PurchaseRestorer,
                    analytics = scope.get(null, null, AnalyticsLogger::class) as AnalyticsLogger,
                    subscriptionRefresher = scope.get(null, null, SubscriptionRefresher::class) as SubscriptionRefresher,
                    abTestSink = scope.get(null, null, AbTestSink::class) as AbTestSink
                )
            }
            8 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                AnalyticsLogger(
                    analyticsManager = scope.get(null, null, AnalyticsManager::class) as AnalyticsManager,
                    eventsSender = scope.get(null, null, EventsSender::class) as EventsSender
                )
            }
            9 -> {
                // An empty map collapses to null, so the caller gets either null or a map with at
                // least one entry, never an empty map. p1 is ignored.
                val scopeHolder = p1 as ScopeHolder?
                val map = (p2 as ResponseData2).asMap()
                if (map.isEmpty()) null else map
            }
            10 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // Besides IoDispatcher, PromptsViewModel pulls in the types built by kinds 11, 13,
                // 14, 16 and 20 (the favorites tree, the add and remove use cases, the adapter and
                // the free-message limit tracker), plus a SubscriptionChecker.
                PromptsViewModel(
                    analyticsAdapter = scope.get(null, null, AnalyticsAdapter::class) as AnalyticsAdapter,
                    favoritesUseCase = scope.get(null, null, FavoritesPromptsTreeUseCase::class) as FavoritesPromptsTreeUseCase,
                    addFavoritePromptUseCase = scope.get(null, null, AddFavoritePromptUseCase::class) as AddFavoritePromptUseCase,
                    removeFavoritePromptUseCase = scope.get(null, null, RemoveFavoritePromptUseCase::class) as RemoveFavoritePromptUseCase,
                    subscriptionChecker = scope.get(null, null, SubscriptionChecker::class) as SubscriptionChecker,
                    freeMessagesLimitTracker = scope.get(null, null, FreeMessagesLimitTracker::class) as FreeMessagesLimitTracker,
                    coroutineDispatcher = IoDispatcher
                )
            }
            11 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // The favorites tree combines stored favorites from LoadFavoritesUseCase with the
                // prompts provider. The display-name parameter is filled with the
                // ContextProviderHolder type that kind 17 builds.
                FavoritesPromptsTreeUseCase(
                    loadFavoritesUseCase = scope.get(null, null, LoadFavoritesUseCase::class) as LoadFavoritesUseCase,
                    promptsProvider = scope.get(null, null, AssistantPromptsProviderImpl::class) as AssistantPromptsProviderImpl,
                    categoryDisplayNameProvider = scope.get(null, null, ContextProviderHolder::class) as ContextProviderHolder
                )
            }
            12 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // Loading favorites runs through KeyValueStorage and JsonParser. Kinds 13 and 14
                // take the same pair plus UpdateFavoritePropertyUseCase, so all three work against
                // the same storage and parser bindings.
                LoadFavoritesUseCase(
                    keyValueStorage = scope.get(null, null, KeyValueStorage::class) as KeyValueStorage,
                    jsonParser = scope.get(null, null, JsonParser::class) as JsonParser
                )
            }
            13 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                AddFavoritePromptUseCase(
                    keyValueStorage = scope.get(null, null, KeyValueStorage::class) as KeyValueStorage,
                    jsonParser = scope.get(null, null, JsonParser::class) as JsonParser,
                    updateFavoritePropertyUseCase = scope.get(null, null, UpdateFavoritePropertyUseCase::class) as UpdateFavoritePropertyUseCase
                )
            }
            14 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                RemoveFavoritePromptUseCase(
                    keyValueStorage = scope.get(null, null, KeyValueStorage::class) as KeyValueStorage,
                    jsonParser = scope.get(null, null, JsonParser::class) as JsonParser,
                    updateFavoritePropertyUseCase = scope.get(null, null, UpdateFavoritePropertyUseCase::class) as UpdateFavoritePropertyUseCase
                )
            }
            15 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // UpdateFavoritePropertyUseCase is consumed by kinds 13 and 14 and itself needs
                // the AnalyticsAdapter that kind 16 builds, along with the prompts provider and
                // parser.
                UpdateFavoritePropertyUseCase(
                    promptsProvider = scope.get(null, null, AssistantPromptsProviderImpl::class) as AssistantPromptsProviderImpl,
                    jsonParser = scope.get(null, null, JsonParser::class) as JsonParser,
                    analyticsAdapter = scope.get(null, null, AnalyticsAdapter::class) as AnalyticsAdapter
                )
            }
            16 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                AnalyticsAdapter(analyticsManager = scope.get(null, null, AnalyticsManager::class) as AnalyticsManager)
            }
            17 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                ContextProviderHolder(contextProvider = scope.get(null, null, ContextProvider::class) as ContextProvider)
            }
            18 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                FreeMessagesTutorialViewModel(
                    contextProvider = scope.get(null, null, ContextProvider::class) as ContextProvider,
                    configContext = scope.get(null, null, ConfigContextHolder::class) as ConfigContextHolder
                )
            }
            19 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // ConfigContextHolder takes the ConfigManagerHolder type that kind 23 builds from
                // the ConfigManager binding. Kind 18 consumes this holder.
                ConfigContextHolder(
                    contextProvider = scope.get(null, null, ContextProvider::class) as ContextProvider,
                    configManager = scope.get(null, null, ConfigManagerHolder::class) as ConfigManagerHolder
                )
            }
            20 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // The three limit trackers in kinds 20 to 22 take the same three dependencies and
                // differ only in the class constructed. Their configContextHolder parameter
                // receives a ConfigManagerHolder.
                FreeMessagesLimitTracker(
                    configContextHolder = scope.get(null, null, ConfigManagerHolder::class) as ConfigManagerHolder,
                    keyValueStorage = scope.get(null, null, KeyValueStorage::class) as KeyValueStorage,
                    subscriptionChecker = scope.get(null, null, SubscriptionChecker::class) as SubscriptionChecker
                )
            }
            21 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                FreeAssistantsLimitTracker(
                    configContextHolder = scope.get(null, null, ConfigManagerHolder::class) as ConfigManagerHolder,
                    keyValueStorage = scope.get(null, null, KeyValueStorage::class) as KeyValueStorage,
                    subscriptionChecker = scope.get(null, null, SubscriptionChecker::class) as SubscriptionChecker
                )
            }
            22 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                ProAssistantsLimitTracker(
                    configContextHolder = scope.get(null, null, ConfigManagerHolder::class) as ConfigManagerHolder,
                    keyValueStorage = scope.get(null, null, KeyValueStorage::class) as KeyValueStorage,
                    subscriptionChecker = scope.get(null, null, SubscriptionChecker::class) as SubscriptionChecker
                )
            }
            23 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                ConfigManagerHolder(configManager = scope.get(null, null, ConfigManager::class) as ConfigManager)
            }
            24 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // abTests receives a ScopedLambda built over this same scope instead of a value
                // resolved with scope.get at this point.
                RemoteConfigManager(
                    analyticsManager = scope.get(null, null, AnalyticsManager::class) as AnalyticsManager,
                    abTests = ScopedLambda(scope, 5)
                )
            }
            25 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // PremiumViewModel takes no constructor arguments, so this branch only checks the
                // argument types.
                PremiumViewModel()
            }
            26 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // SettingsViewModel depends on the ChatRepository type that kind 3 builds.
                // Resolving it therefore also pulls in ChatRepository's own ContextProvider and
                // ChatUseCase dependencies.
                SettingsViewModel(
                    chatRepository = scope.get(null, null, ChatRepository::class) as ChatRepository,
                    analyticsTracker = scope.get(null, null, AnalyticsTracker::class) as AnalyticsTracker,
                    appLanguagesHolder = scope.get(null, null, AppLanguagesHolder::class) as AppLanguagesHolder
                )
            }
            27 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                AppLanguagesHolder(database = scope.get(null, null, Database2::class) as Database2)
            }
            28 -> {
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                AnalyticsTracker(analyticsManager = scope.get(null, null, AnalyticsManager::class) as AnalyticsManager)
            }
            else -> {
                // Every kind other than 0 to 28 lands here, negative values included.
                val scope = p1 as KoinScope
                val it = p2 as InstanceContext
                // The resolved provider must actually be an ApiClientBuilder, since the cast below
                // throws ClassCastException otherwise.
                val apiClientProvider = scope.get(null, null, ApiClientProvider::class) as ApiClientProvider
                // The HTTP client and the converter factory are looked up with the same named
                // qualifier, so both must be registered under that name for these calls to
                // resolve.
                val client = scope.get(null, DimensionFactory.named("web_api"), OkHttpClient::class) as OkHttpClient
                // The converter is requested by the GsonConverterFactory class but is held and
                // passed on only as Retrofit's Converter.Factory type.
                val converterFactory = scope.get(null, DimensionFactory.named("web_api"), GsonConverterFactory::class) as Converter.Factory
                (apiClientProvider as ApiClientBuilder).buildProtoApiClient(
                    baseUrl = "https://api-web.example",
                    httpClient = client,
                    httpConverter = converterFactory
                )
            }
        }
    }
}
