/*
 * Declares the chat feature's Koin bindings, each pairing a type with a lifetime and a definition
 * object that Koin calls later to build it. The registration list decides only the bound type and
 * whether it is a factory or a single. All construction logic lives in the definition objects.
 * Nothing is built while the module is declared: Koin runs a definition when its type is
 * requested, once for a single and on every request for a factory.
 */
package com.cyridex.feature_chat.di

import app.analytics4.EventTracker
import app.context.ContextHolder
import app.chat2.ChatConfigHolder
import chatdata.ChatDataCache
import chatdata.ChatDataRepository
import app.chat2.ChatDataRepositoryHolder
import chatdata.ChatDataSource
import chatdata.ChatDataStore
import app.chat2.ChatSettingsPromptHolder
import app.chat2.ConfigAdapterHolder
import chatdata.ConfigAdapterProvider
import app.chat2.ConfigHolder
import app.chat2.FollowUpEnabledChecker
import app.chat2.ImageProPromptHolder
import chatdata.KeyValueCache
import chatdata.KeyValuePreferences
import chatdata.KeyValueRepository
import chatdata.KeyValueSettings
import app.chat2.KeyValueStorageAnalyticsHolder
import app.chat2.KeyValueStorageHolder
import chatdata.KeyValueStorageProvider
import chatdata.KeyValueStore
import app.chat2.PromptFormatter
import app.chat2.TokenLimitsUpdater
import chatsettings.ChatSettingsStore
import com.cyridex.feature_chat.domain.usecases.impl.ApiAllowanceChecker
import com.cyridex.feature_chat.domain.usecases.impl.CanSendChatMessageUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.DeleteMessageUseCase
import com.cyridex.feature_chat.domain.usecases.impl.Gpt4LastMsgToastUseCase
import com.cyridex.feature_chat.domain.usecases.impl.GetChatModelUseCase
import com.cyridex.feature_chat.domain.usecases.impl.GetFileActionPromptsUseCase
import com.cyridex.feature_chat.domain.usecases.impl.GetSystemChatMessageUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.SaveTextForShareUseCaseImpl
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImageSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageViewModelDelegate
import config.ConfigAdapter
import detailedimage.DetailedImageViewModel
import chat.history.AddTextFileToChatUseCase
import chat.history.ChatHistoryInteractor
import chat.history.CheckFollowUpRequiredUseCase
import chat.history.GetCompletionFlowUseCase
import chat.history.GetFollowUpQuestionUseCase
import history.GetHistoryUseCase
import chat.history.LoadHistoryUseCase
import chat.history.PrepareMessagesForShareUseCase
import app.interaction.InteractionListViewModel
import org.koin.core.module.Module

@Suppress("ktlint")
internal object FeatureChatModuleDeclaration : Function1<Module, Unit> {
    // Registers the chat feature's factories and singletons in the root scope without qualifiers.
    override fun invoke(diModule: Module) {

        // with makes diModule the receiver, so factory and single read as in an ordinary module
        // block. These calls only record definitions, so their order places no limit on which
        // definitions may depend on which; Koin resolves dependencies only when an instance is
        // requested.
        with(diModule) {
            // As a factory, every request for ChatViewModel runs the definition again and yields a
            // new instance, so Koin shares no view model between requesters.
            factory<ChatViewModel>(
                definition = FeatureChatModuleDeclarationOne,
            )
            factory<DetailedImageViewModel>(
                definition = FeatureChatModuleDeclaration2,
            )
            factory<InteractionListViewModel>(
                definition = FeatureChatModuleDeclaration3,
            )
            // ChatSettingsStore is also a factory, so each consumer gets its own store rather than
            // one shared instance.
            factory<ChatSettingsStore>(
                definition = FeatureChatModuleDeclaration4,
            )
            // From here on the bindings are singles. Each definition runs on the first request,
            // and that same instance is returned for the life of the Koin container, so any state
            // these objects hold is shared by every consumer.
            single<KeyValueStorageHolder>(
                definition = FeatureChatModuleDeclaration5,
            )
            single<KeyValueStore>(
                definition = FeatureChatModuleDeclaration6,
            )
            single<ConfigAdapterProvider>(
                definition = FeatureChatModuleDeclaration7,
            )
            single<ConfigAdapterProvider>(
                definition = FeatureChatModuleDeclaration8,
            )
            // The view-model delegates are singles while ChatViewModel is a factory. Every view
            // model instance that resolves a delegate through Koin gets the same delegate object,
            // so state kept in a delegate is shared across those instances.
            single<FollowUpViewModelDelegate>(
                definition = FeatureChatModuleDeclaration9,
            )
            single<ImagesViewModelDelegate>(
                definition = FeatureChatModuleDeclaration10,
            )
            single<MessageActionsViewModelDelegate>(
                definition = FeatureChatModuleDeclaration11,
            )
            single<Gpt4ViewModelDelegate>(
                definition = FeatureChatModuleDeclaration12,
            )
            single<SystemMessageViewModelDelegate>(
                definition = FeatureChatModuleDeclaration13,
            )
            single<ChatSettingsViewModelDelegate>(
                definition = FeatureChatModuleDeclaration14,
            )
            single<ImageSettingsViewModelDelegate>(
                definition = FeatureChatModuleDeclaration15,
            )
            single<ImageProPromptHolder>(
                definition = FeatureChatModuleDeclaration16,
            )
            single<Gpt4LastMsgToastUseCase>(
                definition = FeatureChatModuleDeclaration17,
            )
            // The key is the concrete GetSystemChatMessageUseCaseImpl type, as with
            // CanSendChatMessageUseCaseImpl and SaveTextForShareUseCaseImpl below. A request for
            // an interface these classes implement matches this definition only if that type is
            // bound as well.
            single<GetSystemChatMessageUseCaseImpl>(
                definition = FeatureChatModuleDeclaration18,
            )
            single<ApiAllowanceChecker>(
                definition = FeatureChatModuleDeclaration19,
            )
            single<GetCompletionFlowUseCase>(
                definition = FeatureChatModuleDeclaration20,
            )
            single<KeyValueSettings>(
                definition = FeatureChatModuleDeclaration21,
            )
            single<CanSendChatMessageUseCaseImpl>(
                definition = FeatureChatModuleDeclaration22,
            )
            single<PromptFormatter>(
                definition = FeatureChatModuleDeclaration23,
            )
            single<KeyValuePreferences>(
                definition = FeatureChatModuleDeclaration24,
            )
            single<KeyValueCache>(
                definition = FeatureChatModuleDeclaration25,
            )
            single<LoadHistoryUseCase>(
                definition = FeatureChatModuleDeclaration26,
            )
            single<TokenLimitsUpdater>(
                definition = FeatureChatModuleDeclaration27,
            )
            // ChatDataRepository and ChatDataRepositoryHolder are separate singles with their own
            // definitions. Koin does not link them, so any relation between them comes from what
            // the definitions construct.
            single<ChatDataRepository>(
                definition = FeatureChatModuleDeclaration28,
            )
            single<DeleteMessageUseCase>(
                definition = FeatureChatModuleDeclaration29,
            )
            single<GetHistoryUseCase>(
                definition = FeatureChatModuleDeclaration30,
            )
            single<ChatDataRepositoryHolder>(
                definition = FeatureChatModuleDeclaration31,
            )
            single<ChatHistoryInteractor>(
                definition = FeatureChatModuleDeclaration32,
            )
            single<ConfigHolder>(
                definition = FeatureChatModuleDeclaration33,
            )
            single<ChatSettingsPromptHolder>(
                definition = FeatureChatModuleDeclaration34,
            )
            single<ChatDataSource>(
                definition = FeatureChatModuleDeclaration35,
            )
            single<FollowUpEnabledChecker>(
                definition = FeatureChatModuleDeclaration36,
            )
            single<ConfigAdapterHolder>(
                definition = FeatureChatModuleDeclaration37,
            )
            single<KeyValueStorageAnalyticsHolder>(
                definition = FeatureChatModuleDeclaration38,
            )
            single<GetFollowUpQuestionUseCase>(
                definition = FeatureChatModuleDeclaration39,
            )
            single<KeyValueRepository>(
                definition = FeatureChatModuleDeclaration40,
            )
            single<KeyValueStorageProvider>(
                definition = FeatureChatModuleDeclaration41,
            )
            single<CheckFollowUpRequiredUseCase>(
                definition = FeatureChatModuleDeclaration42,
            )
            single<ChatDataStore>(
                definition = FeatureChatModuleDeclaration43,
            )
            single<AddTextFileToChatUseCase>(
                definition = FeatureChatModuleDeclaration44,
            )
            single<ChatConfigHolder>(
                definition = FeatureChatModuleDeclaration45,
            )
            single<GetFileActionPromptsUseCase>(
                definition = FeatureChatModuleDeclaration46,
            )
            single<ChatDataCache>(
                definition = FeatureChatModuleDeclaration47,
            )
            single<GetChatModelUseCase>(
                definition = FeatureChatModuleDeclaration48,
            )
            single<PrepareMessagesForShareUseCase>(
                definition = FeatureChatModuleDeclaration49,
            )
            single<SaveTextForShareUseCaseImpl>(
                definition = FeatureChatModuleDeclaration50,
            )
            // The last three bindings return to factory lifetime, so EventTracker is rebuilt by
            // its definition on every request instead of being cached.
            factory<EventTracker>(
                definition = FeatureChatModuleDeclaration51,
            )
            // ConfigAdapter is a factory while ConfigAdapterProvider and ConfigAdapterHolder above
            // are singles, so each request for ConfigAdapter runs its definition again.
            factory<ConfigAdapter>(
                definition = FeatureChatModuleDeclaration52,
            )
            // ContextHolder is a factory too: each injection site gets whatever its definition
            // returns at that moment, and Koin keeps nothing between requests.
            factory<ContextHolder>(
                definition = FeatureChatModuleDeclaration53,
            )
        }
    }
}
