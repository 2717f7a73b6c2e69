/*
 * Routes a single-argument call to one of many view model or delegate operations. It picks the
 * branch by caseId and casts both the stored receiver and the argument to the types that branch
 * expects. Most branches do one of four things: launch a coroutine task in the receiver's scope,
 * push a reducer through updateState, send a one-off action, or log an analytics event, and then
 * return Unit. Cases 10 and 11 instead treat the argument as a continuation and start a sign-in
 * suspend function on it, and cases 17 and 18 return a Boolean. The receiver and caseId are fixed
 * at construction, so one instance always drives the same branch.
 */
package app.theme

import Oi.q0_2
import androidx.lifecycle.viewModelScope
import callbacks.ClearChatTask
import app.chat3.BotMessageItem
import app.history.ChatItem
import chat.ChatTask
import chat.ChatViewModel
import app.chat3.FileMessageItem
import chat.FlagTask
import chat.FreeModelTask
import chat.ModelItem
import app.chat3.OpenUrlAction
import chat.ShowCodeAction
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Prompt
import common.CallbackTask
import common.ItemReducer
import common.ItemViewModelTask
import common.ViewModelItemReducer
import common.ViewModelItemTask
import history.ChatHistoryItem
import app.history.HistoryViewModel
import history.OpenChatAction
import history.ShowChatActionsAction
import images.ImageItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import languages.LanguageItem
import locale.LanguageNames
import logging.Logger
import app.mvi.base.BaseViewModel
import promptcategories.CategoryItem
import app.ralvilia.PromptCategoriesViewModel
import prompts.PromptListItem
import prompts.PromptListViewModel
import reducers.MessageReducer
import auth.AppleSignInUseCase
import auth.GoogleSignInUseCase
import tasks.ReceiverArgumentTask
import translator.TranslatorLanguageItem
import translator.TranslatorLanguageListViewModel
import translator.TranslatorLanguagesDelegate
import voice.VoiceLanguageViewModel
import whatsnew.WhatsNewItem
import whatsnewui.OpenWhatsNewItemAction
import whatsnew.ui.WhatsNewViewModel

/**
 * Bound function reference that runs one of several view model callbacks, chosen by [caseId].
 */
class DispatchFunction1(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int,
    val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * A mismatched receiver or argument type throws ClassCastException at the cast, with no
     * fallback. Any caseId not matched by 0 through 28, negatives included, reaches the final
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val item = p1 as ThemeItem
                val viewModel = receiver as ThemeViewModel
                Logger.tree.debug()
                // Unlike the other launch branches, this one runs on Dispatchers.IO rather than on
                // the view model's own dispatcher. The task receives both the view model and the
                // tapped item.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ViewModelItemTask(viewModel, item, null, 7))
                return Unit
            }
            1 -> {
                val tag = p1 as String
                val delegate = receiver as TranslatorLanguagesDelegate
                // The language is resolved from the tag and set before publishState runs, so the
                // published state already carries the new source language.
                delegate.setSourceLanguage(delegate.findLanguage(tag))
                // The event records a name derived from the tag through LanguageNames, not the raw
                // tag itself.
                delegate.analytics.logEvent("language_from", Pair("language", LanguageNames.nameForTag(tag)))
                delegate.publishState()
                return Unit
            }
            2 -> {
                val tag = p1 as String
                val delegate = receiver as TranslatorLanguagesDelegate
                // Mirrors case 1 for the target side: set the language, log it under a separate
                // event name, then publish.
                delegate.setTargetLanguage(delegate.findLanguage(tag))
                delegate.analytics.logEvent("language_to", Pair("language", LanguageNames.nameForTag(tag)))
                delegate.publishState()
                return Unit
            }
            3 -> {
                val item = p1 as TranslatorLanguageItem
                val viewModel = receiver as TranslatorLanguageListViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ReceiverArgumentTask(viewModel, item, null, 1))
                return Unit
            }
            4 -> {
                val item = p1 as PromptListItem
                val viewModel = receiver as PromptListViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ReceiverArgumentTask(viewModel, item, null, 3))
                return Unit
            }
            5 -> {
                val item = p1 as PromptListItem
                val viewModel = receiver as PromptListViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ItemViewModelTask(item, viewModel, null, 11))
                return Unit
            }
            6 -> {
                val languageItem = p1 as LanguageItem
                val viewModel = receiver as VoiceLanguageViewModel
                // Order matters here: the event is logged, state is reduced with the chosen item,
                // and only then is the tag saved. If the save throws, the UI state has already
                // changed.
                viewModel.analytics.logEvent("voice_icon_language_selection", Pair("language", languageItem.name))
                viewModel.updateState(ItemReducer(languageItem, 17))
                viewModel.languagePreferences.save(languageItem.tag)
                return Unit
            }
            7 -> {
                // The argument may be null here and is handed on as is.
                val throwable = p1 as Throwable?
                (receiver as q0_2).i(throwable)
                return Unit
            }
            8 -> {
                val chatItem = p1 as ChatHistoryItem
                val viewModel: BaseViewModel = receiver as HistoryViewModel
                // Opens the chat by its id and model, with the literal "history" passed alongside
                // them.
                viewModel.sendAction(OpenChatAction(chatItem.id, "history", chatItem.model))
                return Unit
            }
            9 -> {
                val chatItem = p1 as ChatHistoryItem
                val viewModel = receiver as HistoryViewModel
                // The tap is logged before the action that shows this chat's actions is sent.
                viewModel.analytics.logEvent("history_chat_action_tap")
                viewModel.sendAction(ShowChatActionsAction(chatItem.id))
                return Unit
            }
            10 -> {
                // The suspend function is started directly on the caller's continuation
                val signIn: suspend () -> Result<*> = (receiver as AppleSignInUseCase)::signIn
                // The returned value is either the sign-in Result or the COROUTINE_SUSPENDED
                // marker, which means the continuation will be resumed later.
                @Suppress("UNCHECKED_CAST")
                return signIn.startCoroutineUninterceptedOrReturn(p1 as Continuation<Result<*>>)
            }
            11 -> {
                // Same as case 10 but with the Google use case; the argument must be the caller's
                // continuation, not a plain value.
                val signIn: suspend () -> Result<*> = (receiver as GoogleSignInUseCase)::signIn
                @Suppress("UNCHECKED_CAST")
                return signIn.startCoroutineUninterceptedOrReturn(p1 as Continuation<Result<*>>)
            }
            12 -> {
                val item = p1 as CategoryItem
                val viewModel = receiver as PromptCategoriesViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ReceiverArgumentTask(viewModel, item, null, 9))
                return Unit
            }
            13 -> {
                val item = p1 as CategoryItem
                val viewModel = receiver as PromptCategoriesViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ItemViewModelTask(item, viewModel, null, 23))
                return Unit
            }
            14 -> {
                val whatsNewItem = p1 as WhatsNewItem
                val viewModel = receiver as WhatsNewViewModel
                viewModel.analytics.logEvent("whats_new_button_tap", Pair("feature", whatsNewItem.analyticsName))
                viewModel.sendAction(OpenWhatsNewItemAction(whatsNewItem))
                return Unit
            }
            15 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as ChatViewModel
                // The Boolean argument is handed to the launched task together with the view
                // model.
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = FlagTask(viewModel, enabled, null, 0))
                return Unit
            }
            16 -> {
                val item = p1 as FileMessageItem
                val viewModel = receiver as ChatViewModel
                // Every file tap is logged with its source. Only a WEB source with a non-null
                // webSource leads to an OpenUrlAction; other sources do nothing further.
                viewModel.analytics.logEvent("file_message_tap", Pair("type", item.message.source.analyticsName))
                when (item.message.source) {
                    Message.FileMessage.Source.WEB -> {
                        val webSource = item.message.webSource
                        if (webSource != null) {
                            viewModel.sendAction(OpenUrlAction(webSource.url))
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            17 -> {
                val url = p1 as String
                val viewModel = receiver as ChatViewModel
                Logger.tree.debug()
                viewModel.analytics.logEvent("link_tap")
                // Returns false rather than Unit, after logging the tap.
                return false
            }
            18 -> {
                val chatItem = p1 as ChatItem
                val viewModel = receiver as ChatViewModel
                viewModel.contextMenu.open(chatItem)
                // Returns true after opening the context menu for the item.
                return true
            }
            19 -> {
                val actionPrompt = p1 as Prompt
                val viewModel = receiver as ChatViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ChatTask(viewModel, actionPrompt, null, 0))
                return Unit
            }
            20 -> {
                val item = p1 as BotMessageItem
                val viewModel: BaseViewModel = receiver as ChatViewModel
                viewModel.updateState(MessageReducer(item, 9))
                return Unit
            }
            21 -> {
                val item = p1 as BotMessageItem
                val viewModel: BaseViewModel = receiver as ChatViewModel
                // The code action is sent only when the message has interpreter code. A missing
                // interpreter or missing code leaves the call a no-op.
                val code = item.message.codeInterpreter?.code
                if (code != null) {
                    viewModel.sendAction(ShowCodeAction(code))
                }
                return Unit
            }
            22 -> {
                val item = p1 as BotMessageItem
                val viewModel = receiver as ChatViewModel
                // The label is read before the reducer runs, so it reflects the value at the
                // moment of the tap. For example, an item with isReasoningExpanded true logs
                // "full".
                val state = if (item.isReasoningExpanded) "full" else "minimized"
                viewModel.analytics.logEvent("collapse_reasoning_tap", Pair("state", state))
                viewModel.updateState(ViewModelItemReducer(29, viewModel, item))
                return Unit
            }
            23 -> {
                val item = p1 as BotMessageItem
                Logger.tree.info()
                return Unit
            }
            24 -> {
                val item = p1 as BotMessageItem
                val handler = (receiver as ChatViewModel).messageHandler
                // If currentScope returns null, the safe call skips the launch and the tap is
                // dropped without error.
                handler.currentScope()?.launch(handler.dispatcher, block = ChatTask(handler, item, null, 6))
                return Unit
            }
            25 -> {
                val item = p1 as ModelItem
                val viewModel = receiver as ChatViewModel
                val handler = viewModel.modelHandler
                // Both callbacks are built up front and passed, together with the item and the
                // handler, into a single task; neither of them runs here.
                val freeModelCallback = FreeModelTask(viewModel, null, 1)
                val clearChatCallback = ClearChatTask(viewModel, null, 1)
                handler.currentScope()?.launch(
                    handler.dispatcher,
                    block = CallbackTask(item, handler, clearChatCallback, freeModelCallback, null, 8)
                )
                return Unit
            }
            26 -> {
                val exception = p1 as Exception
                val viewModel = receiver as ChatViewModel
                // Only the exception's message is logged; the exception is not rethrown.
                viewModel.analytics.logEvent("spanned_text_error", Pair("reason", exception.message ?: ""))
                return Unit
            }
            27 -> {
                val text = p1 as String?
                val viewModel = receiver as ChatViewModel
                // The text may be null and is handed to the task unchanged.
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = ReceiverArgumentTask(viewModel, text, null, 13))
                return Unit
            }
            28 -> {
                val item = p1 as ImageItem
                val handler = (receiver as ChatViewModel).imageHandler
                // As in case 24, nothing is launched when the handler has no current scope.
                handler.currentScope()?.launch(handler.dispatcher, block = ChatTask(handler, item, null, 7))
                return Unit
            }
            else -> {
                // The fallback branch treats the argument as a Boolean keyboard-visibility flag
                // and forwards it directly.
                val visible = p1 as Boolean
                (receiver as ChatViewModel).onKeyboardVisibilityChanged(visible)
                return Unit
            }
        }
    }
}
