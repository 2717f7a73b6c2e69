/*
 * Implements one two-argument function whose behaviour is fixed by the id given at construction.
 * Ids 0, 1 and 2 are fold steps over a coroutine context. They count thread-context elements, find
 * the first one, or apply each one to the current thread while recording what it replaced in a
 * shared ThreadState. Every other id is a Koin definition body: it casts the first argument to a
 * Scope, resolves constructor dependencies with get, and returns a new instance. Many ids resolve
 * types that other ids construct, such as AccountManager from id 5, used by ids 20, 22, 24, 26 and
 * 28, so running one definition can make Koin run several others first.
 */
package app.di.modules

import account.AccountConfigReader
import account.AccountFlags
import account.AccountManager
import account.AccountPreferences
import account.AccountStorage
import account.AccountSyncer
import analytics.AnalyticsSender
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import auth.AuthRepository
import auth.AuthStateProvider
import chat.ChatAccessChecker
import chat.ChatAvailabilityChecker
import chat.ChatContextBuilder
import chat.ChatCounters
import chat.ChatCreator
import chat.ChatExporter
import chat.ChatFeedbackSender
import chat.ChatHistoryLoader
import chat.ChatImageGenerator
import chat.ChatImageInteractor
import chat.ChatLimitsInteractor
import chat.ChatMessageRemover
import chat.ChatMessageSender
import chat.ChatModelSelector
import chat.ChatOnboardingStorage
import chat.ChatPreferences
import chat.ChatPromptLoader
import chat.ChatRequestProcessor
import chat.ChatResponseRegenerator
import chat.ChatSettingsInteractor
import chat.ChatShareInteractor
import chat.ChatStreamCanceller
import chat.ChatSuggestionsLoader
import chat.ChatTitleUpdater
import chat.ChatVoiceInteractor
import chat.PromptsRepository
import chatactions.ContinueMessageAction
import chatactions.CopyMessageAction
import chatactions.DeleteMessageAction
import chatactions.DislikeMessageAction
import chatactions.EditMessageAction
import chatactions.LikeMessageAction
import chatactions.QuoteMessageAction
import chatactions.ShareMessageAction
import chatactions.SpeakMessageAction
import chatactions.TranslateMessageAction
import chatanalytics.ChatAnalytics
import chatdata.AttachmentRepository
import chatdata.ChatRepository
import chatdata.ChatSessionStore
import chatdata.DraftRepository
import chatdata.FileRepository
import chatdata.MessageRepository
import chatdata.ModelRepository
import chatscreen.ChatViewModel
import clipboard.ClipboardHelper
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_prompts.provider.impl.LocalPromptsProvider
import com.cyridex.lib_prompts.provider.impl.PromptsProviderImpl
import connection.ConnectivityChecker
import connection.ConnectivityObserver
import details.DetailsViewModel
import experiments.ExperimentsRepository
import features.FeatureToggles
import files.FileUploader
import images.ImageStorage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import limits.FileLimitChecker
import limits.ImageLimitChecker
import limits.MessageLimitChecker
import org.koin.core.scope.Scope
import paywall.PaywallInteractor
import preferences.LocalPreferences
import products.ProductRepository
import profile.ProfileInteractor
import profile.ProfileRepository
import purchases.PurchaseRepository
import rating.RatingManager
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigRepository
import settings.SettingsRepository
import share.ShareHelper
import speech.SpeechInputManager
import storage.KeyValueStorage
import tools.ToolsRepository
import voice.VoicePlayer
import voice.VoiceRecorder
import web.WebScreenViewModel
import webevents.WebEventHandler
import webinject.WebDataInjector
import webnavigation.DefaultWebNavigator
import webstate.WebStateHolder

/**
 * Several two-argument lambdas merged into one class: thread-context folds over a coroutine
 * context (ids 0 to 2) and Koin definition bodies (the other ids), selected by [id].
 */
class ModuleDefinitions(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The id is read on every call, so one instance always behaves as the same branch. A first or
     * second argument of the wrong type for that branch fails with ClassCastException rather than
     * returning null; the only exception is the safe Int cast in id 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                // Counts thread-context elements; a count of zero yields the element itself
                val element = second as CoroutineContext.Element
                // Traced from an accumulator of 0, the first thread-context element returns
                // itself. The next one sees a non-Int accumulator, so count is 1 and it yields 2,
                // and a third yields 3. The fold result is therefore 0, the lone element, or a
                // count of two or more.
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator means exactly one element was already found and stored
                    // as the accumulator, so counting resumes at 1 for it.
                    val count = (first as? Int) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    // Elements that are not thread-context elements pass the accumulator through
                    // unchanged, whatever its current form.
                    first
                }
            }
            1 -> {
                // The accumulator must be null or a thread-context element found by an earlier
                // step; any other type fails this cast.
                val found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element
                // Once an element is found it is kept, so the fold returns the first
                // thread-context element in context order, or null if there is none.
                found ?: element as? ThreadContextElement<*>
            }
            2 -> {
                // The same ThreadState is mutated in place and returned as the next accumulator,
                // so every step of the fold writes into one shared object.
                val state = first as ThreadState
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // updateThreadContext installs the element's value on the current thread and
                    // returns the value it replaced, which is kept so that the thread can be
                    // restored later.
                    val value = element.updateThreadContext(state.context)
                    val index = state.i
                    // Values and elements are written at the same index, so each saved value stays
                    // paired with the element that produced it. The index advances only for
                    // thread-context elements, and both arrays need a slot for each of them or the
                    // write throws.
                    state.values[index] = value
                    state.i = index + 1
                    @Suppress("UNCHECKED_CAST")
                    state.elements[index] = element as ThreadContextElement<Any?>
                }
                state
            }
            3 -> {
                // From here on the first argument is the Koin Scope. The second argument, the
                // definition parameters, is never read by any of these branches.
                val scope = first as Scope
                // get throws when no definition for the type is reachable from the scope, so this
                // reader cannot be created without a RemoteConfigRepository binding.
                val remoteConfigRepository = scope.get<RemoteConfigRepository>()
                AccountConfigReader(remoteConfigRepository)
            }
            4 -> {
                val scope = first as Scope
                val purchaseRepository = scope.get<PurchaseRepository>()
                val productRepository = scope.get<ProductRepository>()
                // The PaywallInteractor built here is one of the dependencies that the web screen
                // view model in id 11 resolves.
                PaywallInteractor(purchaseRepository, productRepository)
            }
            5 -> {
                val scope = first as Scope
                val localPreferences = scope.get<LocalPreferences>()
                // Resolving these can run the bodies of ids 10, 6 and 8, which build
                // LocalPreferences, AccountSyncer and AccountStorage, before AccountManager itself
                // is constructed.
                val accountSyncer = scope.get<AccountSyncer>()
                val accountStorage = scope.get<AccountStorage>()
                AccountManager(localPreferences, accountSyncer, accountStorage)
            }
            6 -> {
                val scope = first as Scope
                val profileRepository = scope.get<ProfileRepository>()
                val keyValueStorage = scope.get<KeyValueStorage>()
                // A fresh scope on the IO dispatcher is created on every invocation, so each
                // AccountSyncer gets its own scope, not one shared with other objects built here.
                val ioScope = CoroutineScope(Dispatchers.IO)
                AccountSyncer(profileRepository, keyValueStorage, ioScope)
            }
            7 -> {
                // Ids without dependencies never touch the first argument, so they do not require
                // it to be a Scope.
                WebStateHolder()
            }
            8 -> {
                val scope = first as Scope
                val keyValueStorage = scope.get<KeyValueStorage>()
                AccountStorage(keyValueStorage)
            }
            9 -> {
                val scope = first as Scope
                // The storage is resolved but not passed to the constructor
                scope.get<KeyValueStorage>()
                // Resolving still requires a KeyValueStorage definition. If it is missing, get
                // throws before AccountFlags is built, even though the value is discarded.
                AccountFlags()
            }
            10 -> {
                val scope = first as Scope
                // The storage is resolved but not passed to the constructor
                scope.get<KeyValueStorage>()
                // As in id 9, a missing KeyValueStorage makes this branch fail even though
                // LocalPreferences takes no arguments.
                LocalPreferences()
            }
            11 -> {
                val scope = first as Scope
                // SavedStateHandle is not created here; it has to be supplied by the scope this
                // view model is resolved from.
                val savedStateHandle = scope.get<SavedStateHandle>()
                val paywallInteractor = scope.get<PaywallInteractor>()
                // The navigator is looked up by the webnavigation.WebNavigator type, while id 13
                // constructs a DefaultWebNavigator.
                val webNavigator = scope.get<webnavigation.WebNavigator>()
                val webDataInjector = scope.get<WebDataInjector>()
                val profileInteractor = scope.get<ProfileInteractor>()
                val profileRepository = scope.get<ProfileRepository>()
                val webEventHandler = scope.get<WebEventHandler>()
                val webStateHolder = scope.get<WebStateHolder>()
                val accountPreferences = scope.get<AccountPreferences>()
                val accountConfigReader = scope.get<AccountConfigReader>()
                val analyticsSender = scope.get<AnalyticsSender>()
                val accountFlags = scope.get<AccountFlags>()
                val connectivityObserver = scope.get<ConnectivityObserver>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                // The get calls run in sequence, so the first unresolvable dependency stops
                // creation of the view model and the later lookups never run.
                val remoteConfig = scope.get<RemoteConfig>()
                WebScreenViewModel(
                    savedStateHandle,
                    paywallInteractor,
                    webNavigator,
                    webDataInjector,
                    profileInteractor,
                    profileRepository,
                    webEventHandler,
                    webStateHolder,
                    accountPreferences,
                    accountConfigReader,
                    analyticsSender,
                    accountFlags,
                    connectivityObserver,
                    analyticsTracker,
                    remoteConfig,
                )
            }
            12 -> {
                WebDataInjector()
            }
            13 -> {
                // Like ids 7, 12 and 14, this branch builds its object with no resolved
                // dependencies, and each call returns a new instance.
                DefaultWebNavigator()
            }
            14 -> {
                WebEventHandler()
            }
            15 -> {
                val scope = first as Scope
                val keyValueStorage = scope.get<KeyValueStorage>()
                AccountPreferences(keyValueStorage)
            }
            16 -> {
                val scope = first as Scope
                val settingsRepository = scope.get<SettingsRepository>()
                ChatSettingsInteractor(settingsRepository)
            }
            17 -> {
                val scope = first as Scope
                val settingsRepository = scope.get<SettingsRepository>()
                // This branch runs the same body as id 16, so invoking either id yields a separate
                // ChatSettingsInteractor.
                ChatSettingsInteractor(settingsRepository)
            }
            18 -> {
                val scope = first as Scope
                val savedStateHandle = scope.get<SavedStateHandle>()
                DetailsViewModel(savedStateHandle)
            }
            19 -> {
                val scope = first as Scope
                // The provider is requested by the concrete PromptsProviderImpl type, so a binding
                // registered only under another type would not satisfy this lookup.
                val promptsProvider = scope.get<PromptsProviderImpl>()
                PromptsRepository(promptsProvider)
            }
            20 -> {
                val scope = first as Scope
                val accountManager = scope.get<AccountManager>()
                val settingsRepository = scope.get<SettingsRepository>()
                val keyValueStorage = scope.get<KeyValueStorage>()
                // The constructor takes settingsRepository before accountManager, which is the
                // reverse of the resolution order above. Resolution order only decides which get
                // runs, and can fail, first.
                ChatAccessChecker(settingsRepository, accountManager, keyValueStorage)
            }
            21 -> {
                val scope = first as Scope
                val connectivityChecker = scope.get<ConnectivityChecker>()
                val settingsRepository = scope.get<SettingsRepository>()
                val remoteConfigRepository = scope.get<RemoteConfigRepository>()
                ChatAvailabilityChecker(connectivityChecker, settingsRepository, remoteConfigRepository)
            }
            22 -> {
                val scope = first as Scope
                val keyValueStorage = scope.get<KeyValueStorage>()
                val settingsRepository = scope.get<SettingsRepository>()
                val openAiClient = scope.get<OpenAiClient>()
                val accountManager = scope.get<AccountManager>()
                val speechInputManager = scope.get<SpeechInputManager>()
                val chatAnalytics = scope.get<ChatAnalytics>()
                val chatRepository = scope.get<ChatRepository>()
                val messageLimitChecker = scope.get<MessageLimitChecker>()
                val imageLimitChecker = scope.get<ImageLimitChecker>()
                val fileLimitChecker = scope.get<FileLimitChecker>()
                val experimentsRepository = scope.get<ExperimentsRepository>()
                val authRepository = scope.get<AuthRepository>()
                val connectivityObserver = scope.get<ConnectivityObserver>()
                val featureToggles = scope.get<FeatureToggles>()
                // ChatModelSelector is built by the else branch, and id 28 resolves the same type.
                val chatModelSelector = scope.get<ChatModelSelector>()
                val chatContextBuilder = scope.get<ChatContextBuilder>()
                val fileUploader = scope.get<FileUploader>()
                val authStateProvider = scope.get<AuthStateProvider>()
                // Arguments are regrouped for the constructor and do not follow resolution order.
                // For example, openAiClient comes first, and the three limit checkers sit together
                // near the end.
                ChatRequestProcessor(
                    openAiClient,
                    settingsRepository,
                    accountManager,
                    experimentsRepository,
                    authRepository,
                    connectivityObserver,
                    featureToggles,
                    fileUploader,
                    chatContextBuilder,
                    speechInputManager,
                    chatAnalytics,
                    keyValueStorage,
                    chatRepository,
                    messageLimitChecker,
                    imageLimitChecker,
                    fileLimitChecker,
                    chatModelSelector,
                    authStateProvider,
                )
            }
            23 -> {
                val scope = first as Scope
                val keyValueStorage = scope.get<KeyValueStorage>()
                ChatPreferences(keyValueStorage)
            }
            24 -> {
                val scope = first as Scope
                val settingsRepository = scope.get<SettingsRepository>()
                val messageLimitChecker = scope.get<MessageLimitChecker>()
                val imageLimitChecker = scope.get<ImageLimitChecker>()
                val fileLimitChecker = scope.get<FileLimitChecker>()
                val accountManager = scope.get<AccountManager>()
                // ChatPreferences is built by id 23 from KeyValueStorage, so this interactor
                // indirectly depends on the same storage type as the counters and account classes.
                val chatPreferences = scope.get<ChatPreferences>()
                ChatLimitsInteractor(
                    settingsRepository,
                    messageLimitChecker,
                    imageLimitChecker,
                    fileLimitChecker,
                    accountManager,
                    chatPreferences,
                )
            }
            25 -> {
                val scope = first as Scope
                val keyValueStorage = scope.get<KeyValueStorage>()
                // ChatCounters, ChatPreferences, ChatOnboardingStorage, AccountStorage and
                // AccountPreferences each resolve KeyValueStorage from the scope. Whether they
                // share one instance depends on how that type is defined.
                ChatCounters(keyValueStorage)
            }
            26 -> {
                val scope = first as Scope
                val savedStateHandle = scope.get<SavedStateHandle>()
                val chatAnalytics = scope.get<ChatAnalytics>()
                val settingsRepository = scope.get<SettingsRepository>()
                val messageRepository = scope.get<MessageRepository>()
                // ChatLimitsInteractor from id 24 in turn resolves the three limit checkers,
                // AccountManager and ChatPreferences, so creating this view model pulls a deep
                // chain of definitions.
                val chatLimitsInteractor = scope.get<ChatLimitsInteractor>()
                val voicePlayer = scope.get<VoicePlayer>()
                val voiceRecorder = scope.get<VoiceRecorder>()
                val chatCounters = scope.get<ChatCounters>()
                val chatSessionStore = scope.get<ChatSessionStore>()
                val chatMessageSender = scope.get<ChatMessageSender>()
                val chatVoiceInteractor = scope.get<ChatVoiceInteractor>()
                val chatStreamCanceller = scope.get<ChatStreamCanceller>()
                val attachmentRepository = scope.get<AttachmentRepository>()
                val chatSettingsInteractor = scope.get<ChatSettingsInteractor>()
                val chatCreator = scope.get<ChatCreator>()
                val chatPromptLoader = scope.get<ChatPromptLoader>()
                val promptsRepository = scope.get<PromptsRepository>()
                val chatExporter = scope.get<ChatExporter>()
                val chatHistoryLoader = scope.get<ChatHistoryLoader>()
                val chatMessageRemover = scope.get<ChatMessageRemover>()
                val chatTitleUpdater = scope.get<ChatTitleUpdater>()
                val draftRepository = scope.get<DraftRepository>()
                val accountManager = scope.get<AccountManager>()
                val chatSuggestionsLoader = scope.get<ChatSuggestionsLoader>()
                val fileRepository = scope.get<FileRepository>()
                val modelRepository = scope.get<ModelRepository>()
                val chatResponseRegenerator = scope.get<ChatResponseRegenerator>()
                // The IO dispatcher is taken directly rather than resolved, so it cannot be
                // replaced through the Koin graph as the other dependencies can.
                val ioDispatcher = Dispatchers.IO
                val connectivityObserver = scope.get<ConnectivityObserver>()
                val experimentsRepository = scope.get<ExperimentsRepository>()
                val deleteMessageAction = scope.get<DeleteMessageAction>()
                val quoteMessageAction = scope.get<QuoteMessageAction>()
                val editMessageAction = scope.get<EditMessageAction>()
                val likeMessageAction = scope.get<LikeMessageAction>()
                val copyMessageAction = scope.get<CopyMessageAction>()
                val shareMessageAction = scope.get<ShareMessageAction>()
                val dislikeMessageAction = scope.get<DislikeMessageAction>()
                val translateMessageAction = scope.get<TranslateMessageAction>()
                val speakMessageAction = scope.get<SpeakMessageAction>()
                val clipboardHelper = scope.get<ClipboardHelper>()
                val ratingManager = scope.get<RatingManager>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                val chatFeedbackSender = scope.get<ChatFeedbackSender>()
                val chatShareInteractor = scope.get<ChatShareInteractor>()
                val toolsRepository = scope.get<ToolsRepository>()
                val continueMessageAction = scope.get<ContinueMessageAction>()
                val shareHelper = scope.get<ShareHelper>()
                // Every dependency is resolved before construction, so a failure in any get leaves
                // no partially built view model. The ioDispatcher sits between
                // experimentsRepository and the message actions in the constructor order.
                ChatViewModel(
                    savedStateHandle,
                    chatAnalytics,
                    settingsRepository,
                    messageRepository,
                    chatLimitsInteractor,
                    voicePlayer,
                    voiceRecorder,
                    chatCounters,
                    chatSessionStore,
                    chatMessageSender,
                    chatVoiceInteractor,
                    chatStreamCanceller,
                    attachmentRepository,
                    chatSettingsInteractor,
                    chatCreator,
                    chatPromptLoader,
                    chatHistoryLoader,
                    promptsRepository,
                    chatExporter,
                    chatMessageRemover,
                    chatTitleUpdater,
                    draftRepository,
                    accountManager,
                    chatSuggestionsLoader,
                    fileRepository,
                    chatResponseRegenerator,
                    analyticsTracker,
                    modelRepository,
                    chatFeedbackSender,
                    chatShareInteractor,
                    toolsRepository,
                    shareHelper,
                    connectivityObserver,
                    experimentsRepository,
                    ioDispatcher,
                    deleteMessageAction,
                    quoteMessageAction,
                    editMessageAction,
                    likeMessageAction,
                    copyMessageAction,
                    shareMessageAction,
                    dislikeMessageAction,
                    translateMessageAction,
                    speakMessageAction,
                    clipboardHelper,
                    ratingManager,
                    continueMessageAction,
                )
            }
            27 -> {
                val scope = first as Scope
                val keyValueStorage = scope.get<KeyValueStorage>()
                ChatOnboardingStorage(keyValueStorage)
            }
            28 -> {
                val scope = first as Scope
                val authStateProvider = scope.get<AuthStateProvider>()
                val chatRepository = scope.get<ChatRepository>()
                val imageStorage = scope.get<ImageStorage>()
                val experimentsRepository = scope.get<ExperimentsRepository>()
                val chatImageGenerator = scope.get<ChatImageGenerator>()
                val chatModelSelector = scope.get<ChatModelSelector>()
                val accountManager = scope.get<AccountManager>()
                // LocalPromptsProvider is requested by its own concrete type, separately from the
                // PromptsProviderImpl that id 19 uses.
                val localPromptsProvider = scope.get<LocalPromptsProvider>()
                ChatImageInteractor(
                    authStateProvider,
                    chatRepository,
                    imageStorage,
                    experimentsRepository,
                    chatImageGenerator,
                    chatModelSelector,
                    accountManager,
                    localPromptsProvider,
                )
            }
            else -> {
                // Any id not matched above falls through to this ChatModelSelector definition,
                // including negative ids and values past 28.
                val scope = first as Scope
                val settingsRepository = scope.get<SettingsRepository>()
                val chatRepository = scope.get<ChatRepository>()
                val chatAnalytics = scope.get<ChatAnalytics>()
                // The constructor takes chatRepository first, although settingsRepository is
                // resolved first above.
                ChatModelSelector(chatRepository, settingsRepository, chatAnalytics)
            }
        }
    }
}
