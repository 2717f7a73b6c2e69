/*
 * Acts as one `Function2` class whose `kind` field picks the body that `invoke` runs: kinds 0 to
 * 27 are Koin definition bodies, and 28 plus every other value are coroutine-context helpers. In
 * each definition branch, the first argument is cast to a Koin `Scope` and the second to
 * `ParametersHolder`. The branch then resolves each constructor argument from the scope by class,
 * with no qualifier and no parameters, and returns a new object. Resolution nests: asking the
 * scope for a type such as `AuthProviderFactory` makes Koin build its dependencies first, through
 * whatever definitions are registered for them. The branches shown here cover many of those types.
 * No state is kept between calls apart from the static assets field set in kind 27.
 */
package app.koin.definitions

import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsLogger
import app.chat.usecase.ChatHistoryGrouper
import app.chat.usecase.DeleteChatUseCase
import app.chat.usecase.GetChatHistoryUseCase
import app.chat.usecase.UpdateChatCountPropertiesUseCase
import app.context2.ContextHolder
import app.env.EnvironmentProvider
import app.feature.FeatureFlagChecker
import app.history.HistoryItemMenuViewModel
import app.history.HistoryViewModel
import app.historyanalytics.HistoryAnalyticsLogger
import app.ralvilia.PromptCategoriesViewModel
import app.subscription.SubscriptionChecker
import app.system.ContextProvider
import app.system.DateFormatFactory
import app.system.SystemInfoProvider
import app.verificationcode.VerificationCodeViewModel
import analytics3.AnalyticsTracker
import analytics4.AnalyticsEventLogger
import assistant.limits.FreeMessagesLimitTracker
import auth.AppleSignInUseCase
import auth.EmailLoginUseCase
import auth.HasProfileEmailUseCase
import auth.SaveProfileEmailUseCase
import auth.SaveWebApiJwtTokenUseCase
import auth.UpdateLanguageUseCase
import favorites.AddFavoritePromptUseCase
import favorites.GetPromptsWithFavoritesUseCase
import favorites.LoadFavoritesUseCase
import favorites.RemoveFavoritePromptUseCase
import favorites.UpdateFavoritePropertyUseCase
import whatsnew.ui.WhatsNewViewModel
import whatsnew.CheckHasWhatsNewUseCase
import whatsnew.GetWhatsNewItemsUseCase
import authprovider.AuthProvider
import authprovider.AuthProviderFactory
import authprovider.EnvironmentAuthProvider
import data.web.WebApiRepository
import chatdata.ChatDataRepository
import messages.MessageRepository
import database.DatabaseSchemaUtil
import json.JsonParser
import storage.KeyValueStorage
import analytics.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.CoroutineContext
import com.cyridex.lib_prompts.provider.impl.PromptsProviderImpl

/**
 * Shared body of several two-argument lambdas; [kind] selects which one runs.
 * Most kinds are Koin definitions that resolve their dependencies from the scope.
 */
class ModuleDefinition(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments arrive untyped, so every branch casts them first. A null or mistyped argument
     * makes the cast throw before any dependency is resolved. The declared return type is non-null
     * `Any`, so every branch must produce an object.
     */
    override fun invoke(_this: Any?, it: Any?): Any {
        // Only 0 to 28 have their own branch. Any other value, including negatives or 29 and
        // above, falls into the else branch and is treated as a context merge.
        when (kind) {
            0 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The four dependencies are passed by position, so they must stay in the
                // constructor's parameter order. They are resolved left to right:
                // `WebApiRepository` first and `AuthProviderFactory` last. Resolving the factory
                // in turn makes the scope build an `AuthProvider` and an
                // `EnvironmentAuthProvider`, which kinds 4, 2 and 3 construct when they are the
                // registered definitions.
                return AppleSignInUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = WebApiRepository::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = SaveProfileEmailUseCase::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = SaveWebApiJwtTokenUseCase::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = AuthProviderFactory::class,
                        parameters = null
                    )
                )
            }

            1 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Builds the logger around `AnalyticsManager`. Kinds 13, 20 and 26 also ask for
                // `AnalyticsManager`. They share one instance only if that type is registered as a
                // single rather than a factory.
                return AnalyticsLogger(
                    scope.get(
                        qualifier = null,
                        clazz = AnalyticsManager::class,
                        parameters = null
                    )
                )
            }

            2 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The dispatcher is fixed to `Dispatchers.IO` here instead of coming from the
                // scope, so it cannot be swapped through Koin. Named arguments make the order of
                // the two resolved dependencies irrelevant.
                return AuthProvider(
                    dispatcher = Dispatchers.IO,
                    systemInfoProvider = scope.get(
                        qualifier = null,
                        clazz = SystemInfoProvider::class,
                        parameters = null
                    ),
                    keyValueStorage = scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    )
                )
            }

            3 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The `provider` parameter receives the `SystemInfoProvider`. `AuthProvider` in
                // kind 2 also uses this type, so both see the same instance when it is registered
                // as a single.
                return EnvironmentAuthProvider(
                    environmentProvider = scope.get(
                        qualifier = null,
                        clazz = EnvironmentProvider::class,
                        parameters = null
                    ),
                    provider = scope.get(
                        qualifier = null,
                        clazz = SystemInfoProvider::class,
                        parameters = null
                    )
                )
            }

            4 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The auth provider is resolved before the environment one.
                val authProvider: AuthProvider = scope.get(
                    qualifier = null,
                    clazz = AuthProvider::class,
                    parameters = null
                )
                // The pre-resolved `authProvider` is passed as the second positional argument, so
                // the call order of resolution differs from the argument order. Resolving it first
                // means any failure to build `AuthProvider` surfaces before
                // `EnvironmentAuthProvider` is requested.
                return AuthProviderFactory(
                    scope.get(
                        qualifier = null,
                        clazz = EnvironmentAuthProvider::class,
                        parameters = null
                    ),
                    authProvider
                )
            }

            5 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Needs only the key-value storage. Kinds 9, 11, 12, 16, 17, 18 and 25 also
                // request `KeyValueStorage` from the scope.
                return HasProfileEmailUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    )
                )
            }

            6 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // `SavedStateHandle` is looked up by class like any other dependency, so this
                // definition works only in a scope that can supply one. The fully qualified
                // `app.analytics2.AnalyticsLogger` is the same class that is imported and built by
                // kind 1.
                return VerificationCodeViewModel(
                    scope.get(
                        qualifier = null,
                        clazz = SavedStateHandle::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = app.analytics2.AnalyticsLogger::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = UpdateLanguageUseCase::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = EmailLoginUseCase::class,
                        parameters = null
                    )
                )
            }

            7 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The first four dependencies are positional and the remaining three are named,
                // which Kotlin allows once positional arguments end. Building this view model
                // pulls in a deep chain: `DeleteChatUseCase` needs
                // `UpdateChatCountPropertiesUseCase`, which needs `HistoryAnalyticsLogger`, which
                // needs `AnalyticsManager`. That is kinds 11, 12 and 13 when those are the
                // registered definitions.
                return HistoryViewModel(
                    scope.get(
                        qualifier = null,
                        clazz = HistoryAnalyticsLogger::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = DateFormatFactory::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = ChatHistoryGrouper::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = DeleteChatUseCase::class,
                        parameters = null
                    ),
                    defaultDispatcher = Dispatchers.IO,
                    subscriptionChecker = scope.get(
                        qualifier = null,
                        clazz = SubscriptionChecker::class,
                        parameters = null
                    ),
                    freeMessagesLimitTracker = scope.get(
                        qualifier = null,
                        clazz = FreeMessagesLimitTracker::class,
                        parameters = null
                    )
                )
            }

            8 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Takes no dependencies, so nothing is resolved from the scope even though both
                // arguments are still cast.
                return HistoryItemMenuViewModel()
            }

            9 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Combines a date formatter factory, the chat history source built by kind 10,
                // storage and the context provider. `HistoryViewModel` in kind 7 receives this
                // grouper by class.
                return ChatHistoryGrouper(
                    scope.get(
                        qualifier = null,
                        clazz = DateFormatFactory::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = GetChatHistoryUseCase::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = ContextProvider::class,
                        parameters = null
                    )
                )
            }

            10 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Wraps the chat data repository alone. `DeleteChatUseCase` and
                // `UpdateChatCountPropertiesUseCase` ask for the same repository type.
                return GetChatHistoryUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = ChatDataRepository::class,
                        parameters = null
                    )
                )
            }

            11 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Its third dependency is the chat-count use case from kind 12, so deleting chats
                // depends on history analytics being resolvable as well.
                return DeleteChatUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = ChatDataRepository::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = UpdateChatCountPropertiesUseCase::class,
                        parameters = null
                    )
                )
            }

            12 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Takes the same repository and storage types as kind 11, plus the history
                // analytics logger from kind 13. This is why that logger must be resolvable
                // whenever chat deletion is built.
                return UpdateChatCountPropertiesUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = ChatDataRepository::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = HistoryAnalyticsLogger::class,
                        parameters = null
                    )
                )
            }

            13 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Another wrapper around `AnalyticsManager`, alongside kinds 1, 20 and 26. Each
                // builds a different logger type from that one dependency.
                return HistoryAnalyticsLogger(
                    scope.get(
                        qualifier = null,
                        clazz = AnalyticsManager::class,
                        parameters = null
                    )
                )
            }

            14 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // All six arguments are positional, with `Dispatchers.IO` last, so their order
                // must match the constructor. The favorite add and remove use cases come from
                // kinds 17 and 18, which both depend on kind 19.
                return PromptCategoriesViewModel(
                    scope.get(
                        qualifier = null,
                        clazz = SavedStateHandle::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = AnalyticsTracker::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = GetPromptsWithFavoritesUseCase::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = AddFavoritePromptUseCase::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = RemoveFavoritePromptUseCase::class,
                        parameters = null
                    ),
                    Dispatchers.IO
                )
            }

            15 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The prompts provider is requested by the concrete class `PromptsProviderImpl`.
                // Koin matches the class given, so the scope needs a definition registered or
                // bound under that exact type. `ContextHolder` comes from kind 21.
                return GetPromptsWithFavoritesUseCase(
                    loadFavoritesUseCase = scope.get(
                        qualifier = null,
                        clazz = LoadFavoritesUseCase::class,
                        parameters = null
                    ),
                    promptsProvider = scope.get(
                        qualifier = null,
                        clazz = PromptsProviderImpl::class,
                        parameters = null
                    ),
                    contextHolder = scope.get(
                        qualifier = null,
                        clazz = ContextHolder::class,
                        parameters = null
                    )
                )
            }

            16 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Reads favorites using storage plus a JSON parser. Kinds 17, 18, 19 and 25 also
                // resolve `JsonParser`.
                return LoadFavoritesUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = JsonParser::class,
                        parameters = null
                    )
                )
            }

            17 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The dependency list matches kind 18 exactly: storage, parser and the
                // favorite-property use case. Both use cases therefore reach kind 19 and, through
                // it, the prompts provider and analytics tracker.
                return AddFavoritePromptUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = JsonParser::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = UpdateFavoritePropertyUseCase::class,
                        parameters = null
                    )
                )
            }

            18 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Mirrors kind 17 argument for argument. A change to one dependency list usually
                // has to be matched in the other if the two constructors stay alike.
                return RemoveFavoritePromptUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = JsonParser::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = UpdateFavoritePropertyUseCase::class,
                        parameters = null
                    )
                )
            }

            19 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The prompts provider is resolved first but passed second.
                val promptsProvider: PromptsProviderImpl = scope.get(
                    qualifier = null,
                    clazz = PromptsProviderImpl::class,
                    parameters = null
                )
                // Arguments are positional: parser, then the pre-resolved provider, then the
                // tracker. `AnalyticsTracker` here is the imported `analytics3` type built by kind
                // 20, not the `whatsnew` type of kind 25.
                return UpdateFavoritePropertyUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = JsonParser::class,
                        parameters = null
                    ),
                    promptsProvider,
                    scope.get(
                        qualifier = null,
                        clazz = AnalyticsTracker::class,
                        parameters = null
                    )
                )
            }

            20 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Builds the `analytics3` tracker used by kinds 14 and 19 from `AnalyticsManager`.
                return AnalyticsTracker(
                    scope.get(
                        qualifier = null,
                        clazz = AnalyticsManager::class,
                        parameters = null
                    )
                )
            }

            21 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Wraps the context provider. `GetPromptsWithFavoritesUseCase` in kind 15 is the
                // shown consumer of this holder.
                return ContextHolder(
                    scope.get(
                        qualifier = null,
                        clazz = ContextProvider::class,
                        parameters = null
                    )
                )
            }

            22 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Positional order is the event logger from kind 26, the items use case from kind
                // 23, then a fixed `Dispatchers.IO`.
                return WhatsNewViewModel(
                    scope.get(
                        qualifier = null,
                        clazz = AnalyticsEventLogger::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = GetWhatsNewItemsUseCase::class,
                        parameters = null
                    ),
                    Dispatchers.IO
                )
            }

            23 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The what's-new item list depends only on a feature flag checker. Kinds 22, 24
                // and 25 all resolve this use case by class.
                return GetWhatsNewItemsUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = FeatureFlagChecker::class,
                        parameters = null
                    )
                )
            }

            24 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Wraps the item use case alone, so whether anything is new is derived from the
                // same flag-gated item list.
                return CheckHasWhatsNewUseCase(
                    scope.get(
                        qualifier = null,
                        clazz = GetWhatsNewItemsUseCase::class,
                        parameters = null
                    )
                )
            }

            25 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // The fully qualified name is needed because the simple name `AnalyticsTracker` in
                // this file refers to the `analytics3` import. Argument order is storage, the item
                // use case, then the parser.
                return whatsnew.AnalyticsTracker(
                    scope.get(
                        qualifier = null,
                        clazz = KeyValueStorage::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = GetWhatsNewItemsUseCase::class,
                        parameters = null
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = JsonParser::class,
                        parameters = null
                    )
                )
            }

            26 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // Builds the `analytics4` event logger that kind 22 consumes, again from
                // `AnalyticsManager` alone.
                return AnalyticsEventLogger(
                    scope.get(
                        qualifier = null,
                        clazz = AnalyticsManager::class,
                        parameters = null
                    )
                )
            }

            27 -> {
                val scope = _this as Scope
                val it = it as ParametersHolder
                // `androidContext()` reads the Android `Context` given to Koin at startup, and
                // throws if none was registered. That makes this the one branch that fails without
                // it.
                val context = scope.androidContext()
                // The application's assets are published through a shared static holder.
                return MessageRepository().also {
                    // The assignment runs inside `also`, after the `MessageRepository` constructor
                    // returns, so the constructor itself cannot observe the new value. Each time
                    // this definition runs, the static field is written again with the assets of
                    // the application context.
                    DatabaseSchemaUtil.assets = context.applicationContext.assets
                }
            }

            // Fold step that keeps the accumulated flag and ignores the element.
            28 -> {
                // Both casts throw on mismatched arguments, even though only the flag is returned.
                // Used as a fold step starting from true, any context folds to true. Starting from
                // false, it always folds to false, regardless of how many elements the context
                // holds.
                val result = _this as Boolean
                val element = it as CoroutineContext.Element
                return result
            }

            else -> {
                // `CoroutineContext.plus` merges the element into the context, and an element with
                // the same key replaces the earlier one. For example, `Dispatchers.Default` plus
                // `Dispatchers.IO` yields a context whose dispatcher is `IO`, because both share
                // the `ContinuationInterceptor` key.
                val it = it as CoroutineContext.Element
                return (_this as CoroutineContext).plus(it) as Any
            }
        }
    }
}
