/*
 * Builds ChatViewModel from 29 named arguments: 28 come from lookups on the given scope, and the
 * default dispatcher is read from F_2.b instead. Seven of the lookups are delegates, and
 * ChatSettingsViewModelDelegateDefinition, Gpt4ViewModelDelegateDefinition,
 * ImagesViewModelDelegateDefinition, MessageActionsViewModelDelegateDefinition,
 * SystemMessageViewModelDelegateDefinition and ChatDelegateDefinition build six of them if the
 * scope uses those objects. Creating the view model can therefore reach deep into their
 * dependencies. The rest are use cases, holders, analytics, feature switching and markdown
 * rendering. The view model can be built only once every one of these classes resolves.
 */
package com.cyridex.feature_chat.di

import Jb.F_2
import app.analytics4.EventTracker
import androidx.lifecycle.SavedStateHandle
import app.chat2.ChatConfigHolder
import app.chat2.ChatViewModelDataRepositoryHolder
import app.chat2.ChatViewModelConfigAdapterHolder
import app.chat2.ImageProPromptHolder
import app.chat2.KeyValueStorageHolderFive
import app.chat2.KeyValueStorageHolderSeven
import app.chat2.KeyValueStorageHolderTwo
import com.cyridex.feature_chat.domain.usecases.impl.ApiAllowanceChecker
import com.cyridex.feature_chat.domain.usecases.impl.CanSendChatMessageUseCaseImpl
import com.cyridex.feature_chat.domain.usecases.impl.DeleteMessageUseCase
import com.cyridex.feature_chat.domain.usecases.impl.GetFileActionPromptsUseCase
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.delegates.ChatDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageViewModelDelegate
import ef.a_2
import features.FeatureSwitcher
import chat.history.AddTextFileToChatUseCase
import chat.history.GetCompletionFlowUseCase
import history.GetGuestCookiesUseCase
import chat.history.LoadHistoryUseCase
import app.markdown.MarkdownRenderer
import org.koin.core.scope.Scope
import rating.RateDialogViewModel
import app.system.CurrentTimeProvider

/**
 * The object is a plain (Scope, a_2) -> ChatViewModel function, so it can be handed to anything
 * that takes one. It requests three separate key-value storage holders: KeyValueStorageHolderFive,
 * KeyValueStorageHolderTwo and KeyValueStorageHolderSeven. The data-repository and config-adapter
 * holders are ChatViewModel-specific classes. Each of these is therefore a distinct lookup, and
 * the scope needs a registration that answers to every one of them. SavedStateHandle is resolved
 * from the same scope, so that scope must be able to supply one.
 */
internal object ChatViewModelDefinition : Function2<Scope, a_2, ChatViewModel> {
    /**
     * Arguments are evaluated top to bottom, so the lookups happen in that order. The first lookup
     * that fails or returns another class aborts the rest, since as then throws
     * ClassCastException, and no view model is produced. CanSendChatMessageUseCaseImpl is
     * requested by its concrete class, so its registration must answer to that class.
     * RateDialogViewModel, another view model, is resolved here as an ordinary dependency. If
     * ApiAllowanceCheckerDefinition builds ApiAllowanceChecker, that checker pulls in storage,
     * config and the subscription check in turn.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ChatViewModel = ChatViewModel(
        savedStateHandle = scope.b(null, null, SavedStateHandle::class) as SavedStateHandle,
        eventTracker = scope.b(null, null, EventTracker::class) as EventTracker,
        getCompletionFlowUseCase = scope.b(
            null,
            null,
            GetCompletionFlowUseCase::class,
        ) as GetCompletionFlowUseCase,
        canSendChatMessageUseCase = scope.b(
            null,
            null,
            CanSendChatMessageUseCaseImpl::class,
        ) as CanSendChatMessageUseCaseImpl,
        rateDialogViewModel = scope.b(null, null, RateDialogViewModel::class) as RateDialogViewModel,
        keyValueStorageHolder = scope.b(
            null,
            null,
            KeyValueStorageHolderFive::class,
        ) as KeyValueStorageHolderFive,
        loadHistoryUseCase = scope.b(null, null, LoadHistoryUseCase::class) as LoadHistoryUseCase,
        chatDataRepositoryHolder = scope.b(
            null,
            null,
            ChatViewModelDataRepositoryHolder::class,
        ) as ChatViewModelDataRepositoryHolder,
        deleteMessageUseCase = scope.b(
            null,
            null,
            DeleteMessageUseCase::class,
        ) as DeleteMessageUseCase,
        getGuestCookiesUseCase = scope.b(
            null,
            null,
            GetGuestCookiesUseCase::class,
        ) as GetGuestCookiesUseCase,
        defaultDispatcher = F_2.b,
        currentTimeProvider = scope.b(null, null, CurrentTimeProvider::class) as CurrentTimeProvider,
        featureSwitcher = scope.b(null, null, FeatureSwitcher::class) as FeatureSwitcher,
        apiAllowanceChecker = scope.b(null, null, ApiAllowanceChecker::class) as ApiAllowanceChecker,
        markdownRenderer = scope.b(null, null, MarkdownRenderer::class) as MarkdownRenderer,
        addTextFileToChatUseCase = scope.b(
            null,
            null,
            AddTextFileToChatUseCase::class,
        ) as AddTextFileToChatUseCase,
        followUpViewModelDelegate = scope.b(
            null,
            null,
            FollowUpViewModelDelegate::class,
        ) as FollowUpViewModelDelegate,
        imagesViewModelDelegate = scope.b(
            null,
            null,
            ImagesViewModelDelegate::class,
        ) as ImagesViewModelDelegate,
        messageActionsViewModelDelegate = scope.b(
            null,
            null,
            MessageActionsViewModelDelegate::class,
        ) as MessageActionsViewModelDelegate,
        gpt4ViewModelDelegate = scope.b(
            null,
            null,
            Gpt4ViewModelDelegate::class,
        ) as Gpt4ViewModelDelegate,
        systemMessageViewModelDelegate = scope.b(
            null,
            null,
            SystemMessageViewModelDelegate::class,
        ) as SystemMessageViewModelDelegate,
        chatSettingsViewModelDelegate = scope.b(
            null,
            null,
            ChatSettingsViewModelDelegate::class,
        ) as ChatSettingsViewModelDelegate,
        chatDelegate = scope.b(null, null, ChatDelegate::class) as ChatDelegate,
        configAdapterHolder = scope.b(
            null,
            null,
            ChatViewModelConfigAdapterHolder::class,
        ) as ChatViewModelConfigAdapterHolder,
        chatConfigHolder = scope.b(
            null,
            null,
            ChatConfigHolder::class,
        ) as ChatConfigHolder,
        getFileActionPromptsUseCase = scope.b(
            null,
            null,
            GetFileActionPromptsUseCase::class,
        ) as GetFileActionPromptsUseCase,
        imageProPromptHolder = scope.b(
            null,
            null,
            ImageProPromptHolder::class,
        ) as ImageProPromptHolder,
        keyValueStorageHolderTwo = scope.b(
            null,
            null,
            KeyValueStorageHolderTwo::class,
        ) as KeyValueStorageHolderTwo,
        keyValueStorageHolderSeven = scope.b(
            null,
            null,
            KeyValueStorageHolderSeven::class,
        ) as KeyValueStorageHolderSeven,
    )
}
