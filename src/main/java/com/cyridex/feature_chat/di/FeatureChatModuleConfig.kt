/*
 * Registers the chat feature's view models, use cases and shared singles into a Koin Module that
 * the caller passes to invoke. View models are scoped by Koin to their owner, factories give a new
 * instance on each lookup, and singles give one instance per container. Many collaborators are
 * built inline with their constructors rather than resolved, so they are not shared with any other
 * class and cannot be replaced through Koin. Only the get() arguments come from the container,
 * each resolved by the type of the constructor parameter it fills.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.interaction.InteractionListViewModel
import com.cyridex.feature_chat.presentation.compare.ModelsCompareViewModel
import com.cyridex.feature_chat.presentation.tools.ToolsViewModel
import com.cyridex.feature_report_dialog.presentation.ReportViewModel
import unnamed.AnswerFetcherContract
import unnamed.AnswersRepository
import unnamed.ReportEventSource
import com.cyridex.feature_chat.presentation.text.TextSelectionViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import unnamed.AnswerSettings
import unnamed.EventLogger3
import unnamed.ProMessageCounter
import unnamed.AssistantController
import unnamed.ChatAnalytics
import unnamed.ChatController
import unnamed.ChatEventBus
import unnamed.ChatExporter
import unnamed.ChatLimitChecker
import unnamed.ChatService
import retrofit2.Retrofit
import com.cyridex.lib_prompts.provider.impl.PredefinedActionsProviderImpl
import com.cyridex.lib_prompts.provider.impl.FileActionPromptsProviderImpl
import com.cyridex.feature_chat.domain.usecases.impl.GetFileActionPromptsUseCaseImpl
import config.ChatConfigAdapter
import unnamed.ChatShareManager
import unnamed.ClearChatUseCase
import unnamed.DeleteMessageUseCase
import unnamed.DislikeController
import unnamed.FeatureAccessChecker
import unnamed.FeedbackRepository
import unnamed.FirstMessageSentUseCase
import unnamed.GetChatOriginUseCase
import unnamed.GetChatUseCase
import unnamed.GetFileMessageUseCase
import unnamed.GetModelsConfigUseCase
import unnamed.GetModelsUseCase
import unnamed.ImageGenerationManager
import unnamed.InputPayloadController
import unnamed.InputTextController
import unnamed.LimitHandler
import unnamed.MediaSaver
import unnamed.ModelsCompareController
import unnamed.NotificationController
import unnamed.PromptsRepository
import unnamed.RateDialogManager
import unnamed.ReportManager
import unnamed.ReviewManager
import unnamed.SaveChatOriginUseCase
import app.analytics4.EventTracker
import app.chat2.FollowUpEnabledChecker
import app.chat2.SaveMessageUseCase
import config.ConfigAdapter
import unnamed.ScreenController
import unnamed.SessionStore
import unnamed.SuggestionsConfig
import unnamed.ToolsController
import unnamed.TranslatorLanguagesProvider
import unnamed.TtsController
import unnamed.WebSearchController
import unnamed.WidgetController
import analytics10.AnalyticsAdapter

/**
 * The chat feature's definitions that build so far (FeatureChatModuleDeclaration, still pending,
 * holds the whole list): the chat screen's view model with what it uses, and the view models of
 * the text selection screen, of the message's long-press sheet, its models compare sheet and its report sheet, which their
 * fragments take from Koin. The chat's controllers are bound to one view model each, so each view model gets new
 * ones.
 */
internal object FeatureChatModuleConfig : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // get() supplies the SavedStateHandle that Koin's viewModel definition provides for the
        // owner's saved state.
        module.viewModel { TextSelectionViewModel(savedStateHandle = get()) }
        module.viewModel { InteractionListViewModel(savedStateHandle = get(), featureFlags = get()) }
        module.viewModel { ModelsCompareViewModel(savedStateHandle = get()) }
        module.viewModel { ToolsViewModel(savedStateHandle = get()) }
        // ReportEventSource is a single, so each ReportViewModel and any other resolver share one
        // instance.
        module.single { ReportEventSource() }
        // AnswersRepository and AnswerFetcherContract are created anew for each ReportViewModel.
        // Dispatchers.IO is passed directly rather than resolved.
        module.viewModel { ReportViewModel(get(), AnswersRepository(), get(), AnswerFetcherContract(get()), get(), Dispatchers.IO) }
        // ChatViewModel's arguments are positional, so their order must match the constructor
        // exactly. Each get() is resolved by the type of the parameter at that position. A missing
        // definition fails only when the view model is first created, not when the module loads.
        module.viewModel {
            ChatViewModel(
                get(), ChatAnalytics(get()), get(), get(), ChatLimitChecker(get(), get(), get(), get(), EventLogger3(get()), ProMessageCounter(get())),
                RateDialogManager(), ChatShareManager(), MediaSaver(), get(), get(), get(), get(), get(),
                AnswerSettings(), ChatExporter(), GetFileActionPromptsUseCaseImpl(ChatConfigAdapter(get()), FileActionPromptsProviderImpl(get(), get())), PromptsRepository(), ClearChatUseCase(),
                ReportManager(), get(), SuggestionsConfig(get()), GetModelsConfigUseCase(), GetModelsUseCase(),
                TranslatorLanguagesProvider(), get(), ReviewManager(), get(), get(), FirstMessageSentUseCase(AnalyticsAdapter(get())),
                ImageGenerationManager(), FeedbackRepository(get()), get(), FeatureAccessChecker(get()), Dispatchers.IO,
                InputPayloadController(get(), get(), get(), Dispatchers.IO), InputTextController(), get(), NotificationController(), LimitHandler(),
                ChatController(get(), get(), get(), get(), get<Retrofit>().create(ChatService::class.java), get(), get(), get(), get(), get(), get(), Dispatchers.IO), ToolsController(get(), Dispatchers.IO), ScreenController(),
                WebSearchController(), WidgetController(), AssistantController(Dispatchers.IO), ModelsCompareController(),
                DislikeController(), get(), get(),
            )
        }
        // The use cases below are factories, so each resolution gets a new instance.
        module.factory { GetChatUseCase(get()) }
        module.factory { SaveMessageUseCase(get()) }
        // FollowUpEnabledChecker gets a ConfigAdapter and an EventTracker built here around
        // resolved values, not taken from the container.
        module.factory { FollowUpEnabledChecker(ConfigAdapter(get()), get(), EventTracker(get())) }
        module.factory { DeleteMessageUseCase(get(), get()) }
        module.factory { GetFileMessageUseCase(get()) }
        // TtsController is a factory, so each resolver gets its own controller.
        module.factory { TtsController(get()) }
        // SaveChatOriginUseCase is a single, so any state it holds is shared by every resolver,
        // while GetChatOriginUseCase is created anew each time.
        module.single { SaveChatOriginUseCase() }
        module.factory { GetChatOriginUseCase(get()) }
        // ChatEventBus and SessionStore are singles: every resolver in the container shares the
        // same instance.
        module.single { ChatEventBus() }
        module.single { SessionStore() }
        // This single PredefinedActionsProviderImpl is separate from the
        // FileActionPromptsProviderImpl built inline for ChatViewModel.
        module.single { PredefinedActionsProviderImpl(get(), get()) }
    }
}
