/*
 * Builds one object per call, choosing the branch by the kind fixed at construction, with thirty
 * branches including the fallback. Most branches treat p1 as a Koin Scope, resolve each dependency
 * with get and construct a DAO, repository, use case or view model from them. Kinds 0 to 2 instead
 * unpack p2 holders into a value or a list. DAO branches resolve the Database produced by kind 11,
 * so that definition must be registered in the same scope before any of them is resolved. Any kind
 * without its own branch, including negative ones, falls through to building a
 * GoogleSignInUseCase.
 */
package app.di2

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.brush.IndexValue
import app.brush.IndexedPair
import app.brush.ValueHolder
import app.system.ContextProvider
import app.flow.AnalyticsTracker
import app.auth.AuthViewModel
import app.database.migration.ChatFieldNames
import app.image.BitmapDecoder
import app.textfiles.ChatNotificationManager
import app.textfiles.ChatRepository
import app.textfiles.TextFileRepository
import app.network2.NetworkObserver
import app.language.SelectedLanguageProvider
import storage.KeyValueStorage
import chat.storage.ChatCodec
import chat.storage.ChatContextProvider
import chat.storage.ChatDao
import chat.storage.ChatDao2
import chat.storage.ChatFileStore
import chat.storage.ChatLocalStore
import chat.storage.ChatMapper
import chat.storage.ChatNetworkClient
import chat.storage.ChatPreferences
import chat.storage.ChatRemoteSource
import chat.storage.ChatRequestBuilder
import chat.storage.ChatSettings2
import chat.storage.ChatStore
import chat.storage.ChatSyncer
import com.cyridex.lib_database.db.Database
import auth.AppleSignInUseCase
import auth.AuthStorageUseCase
import auth.ClearAuthDataUseCase
import auth.EmailLoginUseCase
import auth.GoogleSignInUseCase
import auth.LogoutUseCase
import auth.SaveProfileEmailUseCase
import auth.SaveWebApiJwtTokenUseCase
import auth.UpdateLanguageUseCase
import app.auth.LogoutContract
import app.auth.AuthProviderFactory
import analytics2.AnalyticsLogger
import app.network2.SyncSubscriptionsUseCase
import data.auth.AuthRepository
import data.web.WebApiRepository
import app.database.migration.MessageCache
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * kind never changes after construction, so each instance always takes the same branch of invoke.
 */
class ModuleDefinitionFactory(private val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments are untyped and every branch casts them, so passing the wrong type throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Yields a mutable two-element list: the ParamsHolder's value first, then a fresh
            // EmptyEntry; p1 is ignored.
            0 -> {
                val value = (p2 as ParamsHolder).value
                ServiceTags.instance
                arrayListOf(value, EmptyEntry())
            }
            // Returns the held value unchanged and ignores p1.
            1 -> (p2 as ValueHolder).value
            2 -> {
                // For a pair with index 3 and value v, the result is the list [IndexValue(3), v],
                // with the index wrapped and the value passed as is.
                val pair = p2 as IndexedPair
                val indexValue = IndexValue(pair.index)
                ServiceTags.instance
                arrayListOf(indexValue, pair.value)
            }
            // Each DAO branch asks the scope for the Database and calls its accessor, so the DAO
            // comes from whatever Database the scope resolves, normally the one built by kind 11.
            3 -> (p1 as Scope).get<Database>().getCodeInterpreterDao()
            4 -> (p1 as Scope).get<Database>().getTextFileDao()
            5 -> (p1 as Scope).get<Database>().getUserRequestsDao()
            6 -> (p1 as Scope).get<Database>().getFollowUpQuestionsDao()
            7 -> (p1 as Scope).get<Database>().getImagePayloadDao()
            8 -> (p1 as Scope).get<Database>().getUserRequestsSendingInfoDao()
            9 -> (p1 as Scope).get<Database>().getFilePayloadDao()
            10 -> (p1 as Scope).get<Database>().getWebSourceDao()
            11 -> {
                val scope = p1 as Scope
                // The Android context comes from Koin's androidContext(), which must have been
                // registered when Koin started. The file name "chat-database" selects the
                // on-device database, so renaming it would leave existing data behind.
                val builder = Room.databaseBuilder(scope.androidContext(), Database::class.java, "chat-database")
                // Room chains these migrations from the installed schema version up to the current
                // one. A new schema version therefore needs its migration added here, or Room
                // fails when opening an older database, since no destructive fallback is
                // configured.
                builder.addMigrations(
                    ChatFieldNames.MIGRATION_1,
                    ChatFieldNames.MIGRATION_2,
                    ChatFieldNames.MIGRATION_3,
                    ChatFieldNames.MIGRATION_4,
                    ChatFieldNames.MIGRATION_5,
                    ChatFieldNames.MIGRATION_6,
                    ChatFieldNames.MIGRATION_7,
                    ChatFieldNames.MIGRATION_8,
                    ChatFieldNames.MIGRATION_9,
                    ChatFieldNames.MIGRATION_10,
                    ChatFieldNames.MIGRATION_11,
                    ChatFieldNames.MIGRATION_12,
                    ChatFieldNames.MIGRATION_13,
                    ChatFieldNames.MIGRATION_14,
                    ChatFieldNames.MIGRATION_15,
                    ChatFieldNames.MIGRATION_16,
                    ChatFieldNames.MIGRATION_17,
                    ChatFieldNames.MIGRATION_18,
                    ChatFieldNames.MIGRATION_19,
                    ChatFieldNames.MIGRATION_20,
                    ChatFieldNames.MIGRATION_21,
                    ChatFieldNames.MIGRATION_22,
                    ChatFieldNames.MIGRATION_23,
                    ChatFieldNames.MIGRATION_24,
                    ChatFieldNames.MIGRATION_25,
                    ChatFieldNames.MIGRATION_26
                )
                // build() does not open the database; Room opens it lazily on first access, so
                // migrations run then, not here.
                builder.build() as Database
            }
            12 -> (p1 as Scope).get<Database>().getChatDetailsDao()
            13 -> (p1 as Scope).get<Database>().getChatSettingsDao()
            14 -> (p1 as Scope).get<Database>().getUserImageDao()
            15 -> (p1 as Scope).get<Database>().getOperationAnswersDao()

            16 -> {
                val scope = p1 as Scope
                // Dependencies are resolved in this order, then passed in constructor order
                val chatSettings = scope.get<ChatSettings2>()
                val chatLocalStore = scope.get<ChatLocalStore>()
                val chatDao = scope.get<ChatDao>()
                val chatRemoteSource = scope.get<ChatRemoteSource>()
                val chatMapper = scope.get<ChatMapper>()
                val chatDao2 = scope.get<ChatDao2>()
                val chatNetworkClient = scope.get<ChatNetworkClient>()
                val chatFileStore = scope.get<ChatFileStore>()
                val messageCache = scope.get<MessageCache>()
                val chatSyncer = scope.get<ChatSyncer>()
                val chatStore = scope.get<ChatStore>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                // Arguments are positional and differ from the resolution order. chatDao comes
                // before chatSettings, and chatSyncer before chatFileStore, so any reordering must
                // follow ChatRepository's constructor and not the list above.
                ChatRepository(
                    chatDao,
                    chatSettings,
                    chatLocalStore,
                    chatRemoteSource,
                    chatMapper,
                    chatDao2,
                    chatNetworkClient,
                    chatSyncer,
                    chatFileStore,
                    messageCache,
                    chatStore,
                    analyticsTracker
                )
            }
            17 -> {
                val scope = p1 as Scope
                // Each dependency is resolved inline in argument order, and all four must be
                // registered in the scope.
                TextFileRepository(
                    scope.get<Context>(),
                    scope.get<ChatContextProvider>(),
                    scope.get<ChatRequestBuilder>(),
                    scope.get<ChatNetworkClient>()
                )
            }
            18 -> {
                val scope = p1 as Scope
                val context = scope.get<Context>()
                val bitmapDecoder = scope.get<BitmapDecoder>()
                val chatCodec = scope.get<ChatCodec>()
                val chatPreferences = scope.get<ChatPreferences>()
                // chatPreferences is passed before chatCodec, the reverse of the order in which
                // they were resolved.
                ChatNotificationManager(context, bitmapDecoder, chatPreferences, chatCodec)
            }
            19 -> (p1 as Scope).get<Database>().getBotAnswersDao()

            // Kinds 20, 21, 22 and 27 each wrap the same KeyValueStorage from the scope, so they
            // share one storage backend.
            20 -> SaveProfileEmailUseCase(
                (p1 as Scope).get<KeyValueStorage>()
            )
            21 -> SaveWebApiJwtTokenUseCase(
                (p1 as Scope).get<KeyValueStorage>()
            )
            22 -> AuthStorageUseCase(
                (p1 as Scope).get<KeyValueStorage>()
            )
            // Kinds 24, 25 and 26 and the fallback all resolve WebApiRepository, so this
            // definition must be registered for them to build.
            23 -> WebApiRepository((p1 as Scope).get<AuthRepository>())
            24 -> {
                val scope = p1 as Scope
                // Combines the web API repository with the selected-language provider; both come
                // from the same scope.
                UpdateLanguageUseCase(
                    scope.get<WebApiRepository>(),
                    scope.get<SelectedLanguageProvider>()
                )
            }
            25 -> {
                val scope = p1 as Scope
                val webApiRepository = scope.get<WebApiRepository>()
                val saveProfileEmailUseCase = scope.get<SaveProfileEmailUseCase>()
                val saveWebApiJwtTokenUseCase = scope.get<SaveWebApiJwtTokenUseCase>()
                // The JWT use case goes before the profile email use case, the reverse of the
                // order in which they were resolved.
                EmailLoginUseCase(webApiRepository, saveWebApiJwtTokenUseCase, saveProfileEmailUseCase)
            }
            26 -> {
                val scope = p1 as Scope
                // Logging out depends on ClearAuthDataUseCase, built by kind 27, besides the web
                // API repository and the context provider.
                LogoutUseCase(
                    scope.get<WebApiRepository>(),
                    scope.get<ClearAuthDataUseCase>(),
                    scope.get<ContextProvider>()
                )
            }
            27 -> ClearAuthDataUseCase(
                (p1 as Scope).get<KeyValueStorage>()
            )
            28 -> {
                val scope = p1 as Scope
                // Nine dependencies are resolved in argument order. SavedStateHandle must be
                // obtainable from this scope, and GoogleSignInUseCase comes from the fallback
                // branch below.
                AuthViewModel(
                    scope.get<SavedStateHandle>(),
                    scope.get<AuthStorageUseCase>(),
                    scope.get<UpdateLanguageUseCase>(),
                    scope.get<GoogleSignInUseCase>(),
                    scope.get<AppleSignInUseCase>(),
                    scope.get<LogoutContract>(),
                    scope.get<AnalyticsLogger>(),
                    scope.get<NetworkObserver>(),
                    scope.get<SyncSubscriptionsUseCase>()
                )
            }
            else -> {
                val scope = p1 as Scope
                // Reached for every kind not matched above, not only 29, so an unexpected kind
                // still builds this use case instead of failing.
                GoogleSignInUseCase(
                    scope.get<WebApiRepository>(),
                    scope.get<SaveProfileEmailUseCase>(),
                    scope.get<SaveWebApiJwtTokenUseCase>(),
                    scope.get<AuthProviderFactory>()
                )
            }
        }
    }
}
