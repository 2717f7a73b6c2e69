/*
 * Builds the object for one Koin definition, choosing the branch by the caseIndex fixed at
 * construction, so one class can serve as the definition lambda for many types. Koin calls invoke
 * with the resolving Scope. Each branch pulls its constructor arguments from that scope with
 * scope.get, passing null for both qualifier and parameters, so only the default unqualified
 * binding of each type is used. Several branches consume types that other branches here produce,
 * such as ChatConfigAdapter from case 15, AnalyticsTracker from case 16 and ChatServiceClient from
 * case 22. Those bindings must therefore be resolvable from the same scope for the dependent cases
 * to succeed.
 */
package app.di.definitions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsManager
import app.analytics5.AnalyticsTracker
import app.attachment.ContentDetailsHolder
import app.attachment.ContentDetailsWrapper
import app.attachment.TextFilesHolder
import app.attachment.model.DocumentSource
import app.audio.AudioPlayer
import app.audio.AudioRecorder
import app.chat.results.ChatHistoryInteractor
import app.chat.results.CheckFollowUpRequiredUseCase
import app.chat.results.GetFollowUpQuestionUseCase
import app.chat.results.MessageAnalyticsUseCase
import app.chat.results.MessageTextExtractorContract
import app.chat2.AnalyticsStorageHolder
import app.chat2.ChatDataHolder
import app.chat2.ChatDataRepositoryHolder
import app.chat2.ChatListSource
import app.chat2.ChatMessageInteractor
import app.chat2.ChatNamingInteractor
import app.chat2.ChatRuntimeContext
import app.chat2.GetTextFileUseCase
import app.chat2.ImageGenerationLimitPolicy
import app.chat2.ImageTransformLimit
import app.chat2.KeyValueStorageHolder2
import app.chat2.KeyValueStorageProvider
import app.chat2.MessageAnalyticsParamsBuilder
import app.chat2.MessageSaver
import app.chat2.PreferencesHolder
import app.chat2.ServiceInteractorHolder
import app.chat2.SettingsStorageHolder
import app.chat2.SetupTokenLimitsUseCase
import app.chat2.StorageAccessor
import app.chat2.StorageHolder
import app.chat2.TextFilesRepositoryProvider
import app.chat2.ToggleSource
import app.chat2.UpdateChatTitleUseCase
import app.chat4.AttachmentViewModel
import app.chat4.ChatActionsViewModel
import app.chat4.ChatRequestHandler
import app.chat4.ChatToolsPresenter
import app.chat4.FollowUpHandler
import app.chat4.ImageResultHandler
import app.chat4.SelectAssistantPromptHandler
import app.chat5.ContextProviderHolder
import app.chat5.MessageFormatter
import app.chat5.ResourcesHolder
import app.chatconfig.ChatConfigAdapter
import app.chatdata.ChatDataRepository
import app.chatdata.ChatFileStore
import app.dispatch3.YoutubeLinkViewModel
import app.feature.FeatureFlagChecker
import app.image.GetImageUseCase
import app.image2.ImageFilesHolder
import app.image2.ImageUploader
import app.image2.TempImageFactory
import json.JsonParser
import app.result.ProcessYoutubeLinkUseCase
import app.serialization.MessageSerializer
import app.speech.TtsManager
import storage.KeyValueStorage
import app.subscription.SubscriptionChecker
import app.system.ContextProvider
import app.system.CurrentTimeProvider
import app.youtube.YoutubeAnalyticsAdapter
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import auth.HasProfileEmailUseCase
import com.cyridex.lib_config.ConfigManager
import chat.service.ChatServiceClient
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_prompts.provider.impl.PredefinedActionsProviderImpl
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import textselection.TextSelectionViewModel

// Consolidated definition factory
class DefinitionFactory(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each time Koin invokes this definition, the when picks one constructor by caseIndex. Its
     * scope.get calls are evaluated left to right, so a missing binding throws at the first
     * unresolvable type, before the constructor runs. Index values outside 0 to 28, for example 29
     * or -1, fall through to the else branch and build YoutubeLinkViewModel.
     */
    override fun invoke(scope: Scope, context: ParametersHolder): Any? {
        return when (caseIndex) {
            // Depends on ChatConfigAdapter, which case 15 builds, and its result is in turn
            // requested as a dependency by case 10.
            0 -> ImageTransformLimit(scope.get<ChatConfigAdapter>(null, null), scope.get<SubscriptionChecker>(null, null), scope.get<KeyValueStorage>(null, null))
            1 -> TextFilesRepositoryProvider(scope.get<ChatFileStore>(null, null))
            2 -> {
                // Dependencies are resolved in this order before the constructor call
                val openAiClient = scope.get<OpenAiClient>(null, null)
                val chatDataRepository = scope.get<ChatDataRepository>(null, null)
                val currentTimeProvider = scope.get<CurrentTimeProvider>(null, null)
                // Dispatchers.IO is passed directly rather than resolved from the scope. Swapping
                // the dispatcher, for example in tests, means editing this line and every other
                // branch that passes it the same way.
                ChatNamingInteractor(openAiClient, chatDataRepository, scope.get<ChatConfigAdapter>(null, null), currentTimeProvider, scope.get<ResourcesHolder>(null, null), scope.get<AnalyticsTracker>(null, null), Dispatchers.IO)
            }
            3 -> ChatListSource(scope.get<KeyValueStorage>(null, null), scope.get<FeatureFlagChecker>(null, null), scope.get<ToggleSource>(null, null), scope.get<HasProfileEmailUseCase>(null, null), scope.get<ChatConfigAdapter>(null, null))
            4 -> KeyValueStorageHolder2(scope.get<KeyValueStorage>(null, null))
            5 -> ChatRuntimeContext(scope.get<CurrentTimeProvider>(null, null), scope.get<ContextProvider>(null, null))
            // SavedStateHandle is requested from the scope like any other type, so this case only
            // resolves where the scope can supply one for the ViewModel being built.
            6 -> TextSelectionViewModel(scope.get<SavedStateHandle>(null, null), scope.get<AnalyticsTracker>(null, null))
            7 -> {
                // The service client is resolved after the limit trackers
                val subscriptionChecker = scope.get<SubscriptionChecker>(null, null)
                val imageGenerationLimitPolicy = scope.get<ImageGenerationLimitPolicy>(null, null)
                val getImageUseCase = scope.get<GetImageUseCase>(null, null)
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null)
                val keyValueStorage = scope.get<KeyValueStorage>(null, null)
                val chatHistoryInteractor = scope.get<ChatHistoryInteractor>(null, null)
                val freeMessagesLimitTracker = scope.get<FreeMessagesLimitTracker>(null, null)
                val freeAssistantsLimitTracker = scope.get<FreeAssistantsLimitTracker>(null, null)
                val proAssistantsLimitTracker = scope.get<ProAssistantsLimitTracker>(null, null)
                // ChatServiceClient comes from case 22, which itself needs MessageSerializer from
                // case 20, so the first request for this interactor can build that whole chain.
                // The remaining twelve arguments follow positionally in the constructor's order.
                ChatMessageInteractor(scope.get<ChatServiceClient>(null, null), subscriptionChecker, imageGenerationLimitPolicy, getImageUseCase, analyticsTracker, keyValueStorage, chatHistoryInteractor, freeMessagesLimitTracker, freeAssistantsLimitTracker, proAssistantsLimitTracker, scope.get<SetupTokenLimitsUseCase>(null, null), scope.get<CurrentTimeProvider>(null, null), scope.get<ChatDataRepository>(null, null))
            }
            // Shares the ChatServiceClient binding with case 7, and whether both receive the same
            // instance depends on how case 22 is registered.
            8 -> ServiceInteractorHolder(scope.get<ChatServiceClient>(null, null))
            9 -> ChatDataHolder(scope.get<ChatDataRepository>(null, null))
            10 -> {
                // The image transform limit is resolved before the profile email use case
                val featureFlagChecker = scope.get<FeatureFlagChecker>(null, null)
                val subscriptionChecker = scope.get<SubscriptionChecker>(null, null)
                val tempImageFactory = scope.get<TempImageFactory>(null, null)
                val analyticsTracker = scope.get<AnalyticsTracker>(null, null)
                val chatConfigAdapter = scope.get<ChatConfigAdapter>(null, null)
                val imageTransformLimit = scope.get<ImageTransformLimit>(null, null)
                // Arguments are positional, so the dispatcher sits sixth and the image transform
                // limit from case 0 goes last. Reordering the locals above changes only the
                // resolution order, not which parameter each value fills.
                ChatToolsPresenter(featureFlagChecker, subscriptionChecker, tempImageFactory, analyticsTracker, chatConfigAdapter, Dispatchers.IO, scope.get<HasProfileEmailUseCase>(null, null), imageTransformLimit)
            }
            // This case and the next two each take only ChatDataRepository, the same binding cases
            // 2, 7 and 9 also request.
            11 -> UpdateChatTitleUseCase(scope.get<ChatDataRepository>(null, null))
            12 -> ChatDataRepositoryHolder(scope.get<ChatDataRepository>(null, null))
            13 -> MessageAnalyticsParamsBuilder(scope.get<ChatDataRepository>(null, null))
            14 -> ContextProviderHolder(scope.get<ContextProvider>(null, null))
            // Built only from ConfigManager, and requested by cases 0, 2, 3, 10, 21 and 23, so a
            // failure resolving ConfigManager here surfaces in all of them.
            15 -> ChatConfigAdapter(scope.get<ConfigManager>(null, null))
            // AnalyticsTracker is consumed by cases 2, 6, 7, 10, 18, 23, 24 and 25, so each of
            // those depends on AnalyticsManager through this wrapper.
            16 -> AnalyticsTracker(scope.get<AnalyticsManager>(null, null))
            // Reads resources from a Context bound in the scope, whereas case 19 reads them
            // through ContextProvider.context, so the two cases depend on different bindings.
            17 -> MessageFormatter(scope.get<Context>(null, null).resources)
            // Takes eight arguments, with the dispatcher passed last after CurrentTimeProvider.
            18 -> FollowUpHandler(scope.get<AnalyticsTracker>(null, null), scope.get<GetFollowUpQuestionUseCase>(null, null), scope.get<AnalyticsStorageHolder>(null, null), scope.get<SettingsStorageHolder>(null, null), scope.get<CheckFollowUpRequiredUseCase>(null, null), scope.get<StorageHolder>(null, null), scope.get<CurrentTimeProvider>(null, null), Dispatchers.IO)
            19 -> ResourcesHolder(scope.get<ContextProvider>(null, null).context.resources)
            20 -> MessageSerializer(scope.get<JsonParser>(null, null))
            21 -> AttachmentViewModel(scope.get<ContentDetailsHolder>(null, null), scope.get<ContentDetailsWrapper>(null, null), scope.get<DocumentSource>(null, null), scope.get<ImageUploader>(null, null), scope.get<ChatConfigAdapter>(null, null), scope.get<TextFilesHolder>(null, null), scope.get<ImageFilesHolder>(null, null), Dispatchers.IO)
            // androidApplication() returns the Application registered with Koin at startup and
            // fails if none was provided. The serializer argument is the one case 20 builds from
            // JsonParser.
            22 -> ChatServiceClient(scope.androidApplication(), scope.get<MessageSerializer>(null, null))
            23 -> ChatRequestHandler(scope.get<AnalyticsTracker>(null, null), scope.get<SubscriptionChecker>(null, null), Dispatchers.IO, scope.get<ChatConfigAdapter>(null, null), scope.get<HasProfileEmailUseCase>(null, null))
            // Shares MessageSaver with case 25 and GetImageUseCase with case 7.
            24 -> ImageResultHandler(scope.get<AnalyticsTracker>(null, null), scope.get<GetImageUseCase>(null, null), scope.get<MessageSaver>(null, null), Dispatchers.IO, scope.get<CurrentTimeProvider>(null, null))
            // The longest argument list in this file, with thirteen parameters; the dispatcher
            // sits third, between TtsManager and PredefinedActionsProviderImpl.
            25 -> ChatActionsViewModel(scope.get<AnalyticsTracker>(null, null), scope.get<TtsManager>(null, null), Dispatchers.IO, scope.get<PredefinedActionsProviderImpl>(null, null), scope.get<GetTextFileUseCase>(null, null), scope.get<MessageTextExtractorContract>(null, null), scope.get<SubscriptionChecker>(null, null), scope.get<KeyValueStorageProvider>(null, null), scope.get<FeatureFlagChecker>(null, null), scope.get<AudioPlayer>(null, null), scope.get<AudioRecorder>(null, null), scope.get<MessageSaver>(null, null), scope.get<MessageAnalyticsUseCase>(null, null))
            26 -> {
                // The repository holder is resolved before the assistants limit tracker
                val subscriptionChecker = scope.get<SubscriptionChecker>(null, null)
                val chatDataRepositoryHolder = scope.get<ChatDataRepositoryHolder>(null, null)
                // Consumes the ChatDataRepositoryHolder that case 12 wraps around
                // ChatDataRepository, rather than the repository itself.
                SelectAssistantPromptHandler(subscriptionChecker, scope.get<FreeAssistantsLimitTracker>(null, null), chatDataRepositoryHolder, Dispatchers.IO)
            }
            // PreferencesHolder, and StorageAccessor in the next case, each wrap the same
            // KeyValueStorage binding that cases 0, 3, 4 and 7 also request.
            27 -> PreferencesHolder(scope.get<KeyValueStorage>(null, null))
            // Last explicit index, so any caseIndex above 28 or below 0 is handled by the else
            // branch that follows.
            28 -> StorageAccessor(scope.get<KeyValueStorage>(null, null))
            else -> YoutubeLinkViewModel(scope.get<YoutubeAnalyticsAdapter>(null, null), scope.get<ProcessYoutubeLinkUseCase>(null, null), Dispatchers.IO)
        }
    }
}
