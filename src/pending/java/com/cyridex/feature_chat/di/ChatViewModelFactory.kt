/*
 * Builds ChatViewModel as a Koin-style definition. Every constructor argument except the
 * dispatcher is resolved from the scope by type, and that includes seven view-model delegates, so
 * each of those delegate types must be resolvable in the same scope before the view model can be
 * created. Runtime arguments carried in the ParametersHolder are never read.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatViewModelFactory : Function2<Scope, ParametersHolder, ChatViewModel> {
    /**
     * Named arguments are evaluated top to bottom, so the scope lookups run in the listed order,
     * and a missing binding makes get() throw and aborts construction. Dispatchers.IO is passed in
     * directly, so it cannot be swapped by rebinding something in the scope.
     */
    override fun invoke(
        _scope: Scope,
        _parameterHolder: ParametersHolder,
    ): ChatViewModel = ChatViewModel(
        savedStateHandle = _scope.get(),
        analytics = _scope.get(),
        chatConfigAdapter = _scope.get(),
        interactorChatFile = _scope.get(),
        interactorChatCanSendMsg = _scope.get(),
        rateDialogInteractor = _scope.get(),
        interactorChatStatus = _scope.get(),
        interactorLoadHistory = _scope.get(),
        chatHistoryInteractor = _scope.get(),
        deleteMessageInteractor = _scope.get(),
        interactorChatClipboard = _scope.get(),
        isNeededToVisualizeInteractor = _scope.get(),
        addFileToChatUseCase = _scope.get(),
        interactorChatConfig = _scope.get(),
        interactorChatTitle = _scope.get(),
        interactorActionPrompt = _scope.get(),
        interactorChatSettings = _scope.get(),
        chatSettingsInteractor = _scope.get(),
        interactorChatState = _scope.get(),
        chatOptionsProvider = _scope.get(),
        dispatcher = Dispatchers.IO,
        currentTimeProvider = _scope.get(),
        featureSwitcher = _scope.get(),
        followUpViewModelDelegate = _scope.get(),
        imagesViewModelDelegate = _scope.get(),
        messageActionsViewModelDelegate = _scope.get(),
        gpt4ViewModelDelegate = _scope.get(),
        systemMessageViewModelDelegate = _scope.get(),
        chatSettingsViewModelDelegate = _scope.get(),
        promptQuestioningViewModelDelegate = _scope.get(),
        ttsManager = _scope.get(),
        subscriptionProvider = _scope.get(),
        interactorLastChat = _scope.get(),
    )
}
