/*
 * Wires the chat feature into Koin: four screen ViewModels, the use cases and view-model delegates
 * they depend on, and helpers that turn messages into displayable text. Each ViewModel resolves
 * its constructor arguments from this graph when it is created, so every type it needs must be
 * declared here or in another loaded module. Use cases and delegates are shared singletons, while
 * the mapper, formatter and parser are rebuilt on each request. Definitions are lazy, so a missing
 * binding shows up only when a dependent object is first requested.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegateImpl
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegateImpl
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegateImpl
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegateImpl
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegateImpl
import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningViewModelDelegateImpl
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageViewModelDelegate
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageViewModelDelegateImpl
import com.cyridex.feature_chat.presentation.image.ImageViewModel
import com.cyridex.feature_chat.presentation.interaction.InteractionViewModel
import com.cyridex.feature_chat.presentation.text.ChatTextViewModel
import formatters.MessageTextFormatter
import mappers.MessageItemMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.new
import org.koin.dsl.module
import parsers.MarkdownParser
import usecases.AddBannerUseCase
import usecases.AddFollowUpUseCase
import usecases.AnswerPromptQuestionUseCase
import usecases.CancelFollowUpUseCase
import usecases.CheckFindInBrowserVisibilityUseCase
import usecases.CheckGpt45AvailabilityUseCase
import usecases.CheckGpt5AvailabilityUseCase
import usecases.CheckUserSubscribedUseCase
import usecases.ClearChatUseCase
import usecases.CopyMessageUseCase
import usecases.CreateChatUseCase
import usecases.CreateMessageSoundUseCase
import usecases.DeleteMessageUseCase
import usecases.GenerateImagesUseCase
import usecases.GetAvailableFollowUpsUseCase
import usecases.GetCameraStringUseCase
import usecases.GetChatSettingsUseCase
import usecases.GetChatUseCase
import usecases.GetLanguageIsoUseCase
import usecases.GetLatestReadingsUseCase
import usecases.GetMessageFileIdsUseCase
import usecases.GetMessagesUseCase
import usecases.GetPromptQuestionsUseCase
import usecases.GetSelectedModelUseCase
import usecases.GetSystemMessageUseCase
import usecases.InsertImagesUseCase
import usecases.InsertInputUseCase
import usecases.InsertReadingUseCase
import usecases.InteractWithAssistantUseCase
import usecases.OpenMessageFileUseCase
import usecases.RateMessageUseCase
import usecases.RegenerateMessageUseCase
import usecases.RenameChatUseCase
import usecases.ReportMessageUseCase
import usecases.SaveMessageUseCase
import usecases.SelectModelUseCase
import usecases.SetSystemMessageUseCase
import usecases.ShareMessageUseCase
import usecases.ShouldShowTranslationFieldUseCase
import usecases.SpeakMessageUseCase
import usecases.StopGenerationUseCase

/**
 * ChatViewModel below takes twenty-six positional get() calls, and each one resolves the type of
 * the constructor parameter in its position. Adding or removing a parameter therefore means
 * changing the number of get() calls, but reordering parameters needs no change here.
 */
val featureChatModule = module {
    // UI
    viewModel { ChatViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),get(), get(), get(), get(), get(),get(), get(), get()) }
    // viewModel ties each instance to the ViewModelStore of the Activity, Fragment or navigation
    // entry that asks for it. A screen keeps the same InteractionViewModel across configuration
    // changes and gets a new one only after that store is cleared.
    viewModel { InteractionViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // ImageViewModel takes eight arguments and ChatTextViewModel six. A get() for a type with no
    // definition throws when the ViewModel is created, not when the module is loaded.
    viewModel { ImageViewModel(get(), get(), get(), get(),get(),get(),get(),get()) }
    viewModel { ChatTextViewModel(get(),get(),get(), get(),get(),get()) }

    // new(::X) calls get() for every constructor parameter, so these use cases need no argument
    // list and pick up added dependencies without edits here.
    single { new(::GetChatSettingsUseCase) }
    single { new(::GetMessagesUseCase) }
    single { new(::SaveMessageUseCase) }
    single { new(::SaveMessageUseCase) }

    // Delegates
    single<FollowUpViewModelDelegate> { new(::FollowUpViewModelDelegateImpl) }
    // Delegates are bound under their interface type, so a consumer that asks for an Impl class
    // directly finds no definition. As singles, each delegate instance is shared by every
    // ViewModel that receives it, for the life of the Koin container.
    single<ImagesViewModelDelegate> { new(::ImagesViewModelDelegateImpl) }
    single<MessageActionsViewModelDelegate> { new(::MessageActionsViewModelDelegateImpl) }
    single<Gpt4ViewModelDelegate> { new(::Gpt4ViewModelDelegateImpl) }
    single<SystemMessageViewModelDelegate> { new(::SystemMessageViewModelDelegateImpl) }
    single<ChatSettingsViewModelDelegate> { new(::ChatSettingsViewModelDelegateImpl) }
    single<PromptQuestioningViewModelDelegate> { new(::PromptQuestioningViewModelDelegateImpl) }

    // These use cases are created on first request and then reused by every ViewModel and delegate
    // that depends on them.
    single { new(::InteractWithAssistantUseCase) }
    single { new(::GenerateImagesUseCase) }
    single { new(::AddFollowUpUseCase) }
    single { new(::CancelFollowUpUseCase) }
    single { new(::InsertImagesUseCase) }
    single { new(::AddBannerUseCase) }
    single { new(::GetAvailableFollowUpsUseCase) }
    single { new(::GetMessageFileIdsUseCase) }
    single { new(::OpenMessageFileUseCase) }
    single { new(::SpeakMessageUseCase) }
    single { new(::CheckFindInBrowserVisibilityUseCase) }
    single { new(::CheckGpt45AvailabilityUseCase) }
    single { new(::CheckGpt5AvailabilityUseCase) }
    single { new(::GetCameraStringUseCase) }
    single { new(::ShouldShowTranslationFieldUseCase) }
    single { new(::InsertInputUseCase) }
    single { new(::GetLanguageIsoUseCase) }
    single { new(::CheckUserSubscribedUseCase) }
    single { new(::GetLatestReadingsUseCase) }
    single { new(::InsertReadingUseCase) }
    single { new(::CreateMessageSoundUseCase) }
    single { new(::DeleteMessageUseCase) }
    single { new(::CopyMessageUseCase) }
    single { new(::ShareMessageUseCase) }
    single { new(::RegenerateMessageUseCase) }
    single { new(::StopGenerationUseCase) }
    single { new(::GetChatUseCase) }
    single { new(::CreateChatUseCase) }
    single { new(::RenameChatUseCase) }
    single { new(::ClearChatUseCase) }
    single { new(::GetSystemMessageUseCase) }
    single { new(::SetSystemMessageUseCase) }
    single { new(::GetSelectedModelUseCase) }
    single { new(::SelectModelUseCase) }
    single { new(::GetPromptQuestionsUseCase) }
    single { new(::AnswerPromptQuestionUseCase) }
    single { new(::ReportMessageUseCase) }
    single { new(::RateMessageUseCase) }

    // factory builds a new MessageItemMapper, MessageTextFormatter and MarkdownParser on every
    // resolution, so the ViewModels that receive them never share an instance.
    factory { new(::MessageItemMapper) }
    factory { new(::MessageTextFormatter) }
    factory { new(::MarkdownParser) }
}
