/*
 * Builds one of thirty kinds of object for chat, settings, storage, image and model-comparison
 * features, choosing which by the integer fixed when the dispatcher is created. A caller holding a
 * KoinScope and an InstanceContext invokes the dispatcher as a function. The matching branch
 * fetches each collaborator from that scope by class, passes them by name into a constructor, and
 * returns the new object typed as Any. Many branches draw on the same collaborators, chiefly
 * ChatDataRepository, ChatConfigAdapter, KeyValueStorage and AnalyticsTracker. Some branches
 * request types that other branches construct, so those lookups depend on the scope being able to
 * supply them.
 */
package app.di.definitions

import app.analytics5.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import audio.AudioPlayer
import audio.AudioRecorder
import chatconfig.ChatConfigAdapter
import app.chat5.ContextProviderHolder
import chatdata.ChatDataRepository
import chatdata.ChatFileStore
import app.chat2.AnalyticsStorageHolder
import app.chat2.ChatConfigHolder
import app.chat2.ChatDataRepositoryLoader
import app.chat2.ChatDataRepositoryProvider
import app.chat2.ChatDependencies
import chatdomain.ChatHistoryImpl
import app.chat2.ChatInteractor
import app.chat2.ChatPromptFactory
import app.chat2.CheckFollowUpEnabledUseCase
import app.chat2.ConfigAdapterHolder
import app.chat2.FileActionSuggestions
import app.chat2.FindLlmUseCase
import app.chat2.GetTextFileUseCase
import chatdomain.ImageGenerationLimitPolicyImpl
import app.chat2.KeyValueHolder
import app.chat2.KeyValueStorageProvider
import app.chat2.LlmQuotaChecker
import app.chat2.MessageSaveInteractor
import chatdomain.MessageSaverImpl
import chatdomain.MessageTextExtractorImpl
import app.chat2.SaveChatSettingsUseCase
import app.chat2.SaveFileMessageUseCase
import app.chat2.SaveMessageUseCase
import app.chat2.SettingsStorageHolder
import app.chat2.ShouldShowFollowUpUseCase
import app.chat2.StorageHolder
import app.chat.results.ChatHistoryInteractor
import app.chat4.ChatSettingsPresenter
import app.chat4.ModelSelectionHandler
import app.chat4.SystemMessageHandler
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_prompts.provider.impl.FileActionPromptsProvider
import app.feature.FeatureFlagChecker
import fileprompts.FilePromptProvider
import filestore.FileStore
import app.imagedetail.DetailedImageViewModel
import interactions.InteractionListState
import storage.KeyValueStorage
import kotlinx.coroutines.Dispatchers
import localstore.LocalStore
import feature.compare.ModelsCompareViewModel
import parameters.InstanceContext
import scope.KoinScope
import app.subscription.SubscriptionChecker
import app.system.CurrentTimeProvider
import app.system.DateFormatFactory
import tokens.TokenCounter

/** Dependency definition; [index] selects which instance is built from the scope. */
class DefinitionDispatcher(
    private val index: Int
) : (KoinScope, InstanceContext) -> Any {

    /**
     * Each call constructs a new object, and the caller must cast the Any result to the type its
     * index selects. Lookups run in the order of the val lines, which need not match constructor
     * parameter order because arguments are passed by name. If a lookup throws, construction
     * stops, but lookups earlier in the same branch have already run.
     */
    override fun invoke(scope: KoinScope, context: InstanceContext): Any {
        // Because index never changes after construction, one dispatcher always yields the same
        // type. Values 0 through 28 each have their own branch; any other value, including
        // negatives, falls to else. For example, both 29 and -1 produce a ChatSettingsPresenter.
        return when (index) {
            0 -> {
                // SavedStateHandle is also requested by indices 12 and 24, so all three depend on
                // the scope being able to provide saved state.
                val owner = scope.get<SavedStateHandle>(null, null, SavedStateHandle::class)
                val config = scope.get<ChatConfigAdapter>(null, null, ChatConfigAdapter::class)

                InteractionListState(
                    handle = owner,
                    chatConfigAdapter = config,
                )
            }
            1 -> {
                // The use case receives only the repository and no other collaborator.
                val repository = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class)

                SaveMessageUseCase(
                    chatDataRepository = repository,
                )
            }
            2 -> {
                val dataRepository = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class)
                // The history interactor is resolved after the repository but appears first in the
                // argument list; named arguments keep the pairing correct regardless of order.
                val chatHistory = scope.get<ChatHistoryInteractor>(null, null, ChatHistoryInteractor::class)

                MessageSaveInteractor(
                    chatHistoryInteractor = chatHistory,
                    chatDataRepository = dataRepository,
                )
            }
            3 -> {
                // Same single dependency as index 1, resolved inline inside the argument list
                // instead of through a local.
                MessageSaverImpl(
                    chatDataRepository = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class),
                )
            }
            4 -> {
                val tokenCounter = scope.get<TokenCounter>(null, null, TokenCounter::class)
                // This requests ChatFileStore, a different type from the FileStore that index 5
                // requests, so swapping them would change which binding is looked up.
                val fileRepository = scope.get<ChatFileStore>(null, null, ChatFileStore::class)
                val fileProvider = scope.get<FilePromptProvider>(null, null, FilePromptProvider::class)

                ChatHistoryImpl(
                    filePromptProvider = fileProvider,
                    fileStore = fileRepository,
                    tokenCounter = tokenCounter,
                )
            }
            5 -> {
                // ChatPromptFactory draws on time, date formatting, file storage and key-value
                // storage; the else branch requests this type, so ChatSettingsPresenter creation
                // relies on it being resolvable.
                val fileRepository = scope.get<FileStore>(null, null, FileStore::class)
                val time = scope.get<CurrentTimeProvider>(null, null, CurrentTimeProvider::class)
                val formatFactory = scope.get<DateFormatFactory>(null, null, DateFormatFactory::class)
                val keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class)

                ChatPromptFactory(
                    currentTimeProvider = time,
                    dateFormatFactory = formatFactory,
                    fileStore = fileRepository,
                    keyValueStorage = keyValueStorage,
                )
            }
            6 -> {
                val chatRepository = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class)

                // Exposes the scope's ChatDataRepository through a provider type, so consumers can
                // depend on the wrapper rather than the repository type itself.
                ChatDataRepositoryProvider(
                    chatDataRepository = chatRepository,
                )
            }
            7 -> {
                val llmQuotaChecker = scope.get<LlmQuotaChecker>(null, null, LlmQuotaChecker::class)
                // ChatDataRepositoryLoader is the type index 21 constructs, so building
                // ModelSelectionHandler involves another scope lookup for that loader.
                val chatDataRepositoryLoader = scope.get<ChatDataRepositoryLoader>(null, null, ChatDataRepositoryLoader::class)
                val chatConfigAdapter = scope.get<ChatConfigAdapter>(null, null, ChatConfigAdapter::class)
                val localStore = scope.get<LocalStore>(null, null, LocalStore::class)
                val featureFlagChecker = scope.get<FeatureFlagChecker>(null, null, FeatureFlagChecker::class)

                ModelSelectionHandler(
                    chatDataRepositoryLoader = chatDataRepositoryLoader,
                    chatConfigAdapter = chatConfigAdapter,
                    localStore = localStore,
                    llmQuotaChecker = llmQuotaChecker,
                    featureFlagChecker = featureFlagChecker,
                )
            }
            8 -> {
                val chatConfigAdapter = scope.get<ChatConfigAdapter>(null, null, ChatConfigAdapter::class)
                val keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class)
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null, AnalyticsTracker::class)

                // Index 15 requests CheckFollowUpEnabledUseCase from the scope, so
                // ShouldShowFollowUpUseCase depends on this type being resolvable.
                CheckFollowUpEnabledUseCase(
                    chatConfigAdapter = chatConfigAdapter,
                    keyValueStorage = keyValueStorage,
                    analyticsTracker = analyticsTracker,
                )
            }
            9 -> {
                // A one-field holder around the chat configuration adapter, like ChatConfigHolder
                // at index 19.
                ConfigAdapterHolder(
                    chatConfigAdapter = scope.get<ChatConfigAdapter>(null, null, ChatConfigAdapter::class),
                )
            }
            10 -> {
                val keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class)
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null, AnalyticsTracker::class)

                // Pairs the analytics tracker with key-value storage; index 8 draws on the same
                // two plus the configuration adapter.
                AnalyticsStorageHolder(
                    analyticsTracker = analyticsTracker,
                    keyValueStorage = keyValueStorage
                )
            }
            11 -> {
                val client = scope.get<OpenAiClient>(null, null, OpenAiClient::class)
                // Inside this branch, context names the ContextProviderHolder lookup, not the
                // InstanceContext parameter of invoke.
                val context = scope.get<ContextProviderHolder>(null, null, ContextProviderHolder::class)
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null, AnalyticsTracker::class)
                // The ChatDataRepository instance is passed under the parameter name
                // chatCapacityEvaluator.
                val chatCapacityEvaluator = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class)

                ChatInteractor(
                    client = client,
                    contextProviderHolder = context,
                    analyticsTracker = analyticsTracker,
                    chatCapacityEvaluator = chatCapacityEvaluator,
                )
            }
            12 -> {
                // The explicit type annotation does not change the lookup, which is already keyed
                // by SavedStateHandle::class.
                val savedStateHandle: SavedStateHandle = scope.get<SavedStateHandle>(null, null, SavedStateHandle::class)

                ModelsCompareViewModel(
                    handle = savedStateHandle,
                )
            }
            13 -> {
                // StorageHolder, SettingsStorageHolder, KeyValueStorageProvider and KeyValueHolder
                // each wrap the scope's KeyValueStorage, so all four depend on the same lookup.
                StorageHolder(
                    keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class),
                )
            }
            14 -> {
                SettingsStorageHolder(
                    keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class),
                )
            }
            15 -> {
                // This delegates to the CheckFollowUpEnabledUseCase type built by index 8 instead
                // of taking configuration or storage directly.
                ShouldShowFollowUpUseCase(
                    checkFollowUpEnabled = scope.get<CheckFollowUpEnabledUseCase>(null, null, CheckFollowUpEnabledUseCase::class),
                )
            }
            16 -> {
                val chatDataRepository = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class)

                // SaveChatSettingsUseCase is also requested by the else branch when building
                // ChatSettingsPresenter.
                SaveChatSettingsUseCase(
                    chatDataRepository = chatDataRepository,
                )
            }
            17 -> {
                // The ChatFileStore is passed under the parameter name textFilesRepository.
                val fileStore = scope.get<ChatFileStore>(null, null, ChatFileStore::class)
                val chatHistoryInteractor = scope.get<ChatHistoryInteractor>(null, null, ChatHistoryInteractor::class)

                SaveFileMessageUseCase(
                    textFilesRepository = fileStore,
                    chatHistoryInteractor = chatHistoryInteractor,
                )
            }
            18 -> {
                // The package name of the resolved Context becomes serviceName, so this branch
                // needs an Android Context in the scope.
                val appName = scope.get<Context>(null, null, Context::class).packageName
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null, AnalyticsTracker::class)
                // ChatDependencies is passed under the parameter name chatHistoryStorage.
                val chatDependencies = scope.get<ChatDependencies>(null, null, ChatDependencies::class)
                val currentTimeProvider = scope.get<CurrentTimeProvider>(null, null, CurrentTimeProvider::class)

                // Dispatchers.IO is passed directly rather than looked up, so giving
                // SystemMessageHandler a different dispatcher means editing this branch.
                SystemMessageHandler(
                    serviceName = appName,
                    analyticsTracker = analyticsTracker,
                    chatHistoryStorage = chatDependencies,
                    currentTimeProvider = currentTimeProvider,
                    dispatcher = Dispatchers.IO,
                )
            }
            19 -> {
                // Same single dependency as index 9, wrapped in a different holder type.
                ChatConfigHolder(
                    chatConfigAdapter = scope.get<ChatConfigAdapter>(null, null, ChatConfigAdapter::class),
                )
            }
            20 -> {
                val chatConfigAdapter = scope.get<ChatConfigAdapter>(null, null, ChatConfigAdapter::class)
                // Combines configuration with file-action prompts; FileActionPromptsProvider is
                // the only lookup of that type here.
                val fileActionPromptsProvider = scope.get<FileActionPromptsProvider>(null, null, FileActionPromptsProvider::class)

                FileActionSuggestions(
                    chatConfigAdapter = chatConfigAdapter,
                    fileActionPromptsProvider = fileActionPromptsProvider,
                )
            }
            21 -> {
                // ModelSelectionHandler at index 7 requests this loader type from the scope.
                val repository = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class)

                ChatDataRepositoryLoader(
                    chatDataRepository = repository,
                )
            }
            22 -> {
                val repository = scope.get<ChatDataRepository>(null, null, ChatDataRepository::class)

                // The ChatDataRepository instance is passed under the parameter name
                // llmQuotaChecker.
                FindLlmUseCase(llmQuotaChecker = repository)
            }
            23 -> {
                val fileRepository = scope.get<ChatFileStore>(null, null, ChatFileStore::class)

                // Like indices 4, 17 and 25, this depends on ChatFileStore rather than FileStore.
                MessageTextExtractorImpl(fileStore = fileRepository)
            }
            24 -> {
                // The view model needs audio playback, audio recording and subscription status
                // besides saved state and analytics.
                val savedStateHandle = scope.get<SavedStateHandle>(null, null, SavedStateHandle::class)
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null, AnalyticsTracker::class)
                val audioPlayer = scope.get<AudioPlayer>(null, null, AudioPlayer::class)
                val audioRecorder = scope.get<AudioRecorder>(null, null, AudioRecorder::class)
                val subscriptionChecker = scope.get<SubscriptionChecker>(null, null, SubscriptionChecker::class)

                DetailedImageViewModel(
                    savedStateHandle = savedStateHandle,
                    analyticsTracker = analyticsTracker,
                    audioPlayer = audioPlayer,
                    audioRecorder = audioRecorder,
                    subscriptionChecker = subscriptionChecker,
                )
            }
            25 -> {
                val fileRepository = scope.get<ChatFileStore>(null, null, ChatFileStore::class)

                // Shares its only dependency, ChatFileStore, with index 23.
                GetTextFileUseCase(fileStore = fileRepository)
            }
            26 -> {
                KeyValueStorageProvider(
                    keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class),
                )
            }
            27 -> {
                KeyValueHolder(
                    keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class),
                )
            }
            28 -> {
                // The limit policy combines configuration, subscription status and key-value
                // storage; SubscriptionChecker is also needed by index 24.
                val chatConfigAdapter = scope.get<ChatConfigAdapter>(null, null, ChatConfigAdapter::class)
                val subscriptionChecker = scope.get<SubscriptionChecker>(null, null, SubscriptionChecker::class)
                val keyValueStorage = scope.get<KeyValueStorage>(null, null, KeyValueStorage::class)

                ImageGenerationLimitPolicyImpl(
                    chatConfigAdapter = chatConfigAdapter,
                    subscriptionChecker = subscriptionChecker,
                    keyValueStorage = keyValueStorage,
                )
            }
            else -> {
                // Every index outside 0 to 28 reaches here; this branch resolves
                // SaveChatSettingsUseCase and ChatPromptFactory, the types indices 16 and 5
                // construct, so those lookups must succeed for the presenter to be built.
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null, AnalyticsTracker::class)
                val saveChatSettingsUseCase = scope.get<SaveChatSettingsUseCase>(null, null, SaveChatSettingsUseCase::class)
                val chatPromptFactory = scope.get<ChatPromptFactory>(null, null, ChatPromptFactory::class)
                val featureFlagChecker = scope.get<FeatureFlagChecker>(null, null, FeatureFlagChecker::class)
                val timeProvider = scope.get<CurrentTimeProvider>(null, null, CurrentTimeProvider::class)

                ChatSettingsPresenter(
                    analyticsTracker = analyticsTracker,
                    saveChatSettingsUseCase = saveChatSettingsUseCase,
                    chatPromptFactory = chatPromptFactory,
                    featureFlagChecker = featureFlagChecker,
                    timeProvider = timeProvider,
                )
            }
        }
    }
}
