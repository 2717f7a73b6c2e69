/*
 * Holds one immutable snapshot of a chat screen: its items, chat mode, model and settings choices,
 * visibility flags, pending image URIs and the last error. The body properties are computed once
 * from the constructor values when an instance is built. Each copy() therefore recomputes them,
 * while the data class's equals, hashCode and toString cover only the constructor parameters.
 */
package app.chat.ui

import android.net.Uri
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.Prompt
import state.MutableValue
import util.Lists
import java.util.UUID

data class ChatViewState(
    val ignoreArgs: Boolean = false,
    val chatId: String = UUID.randomUUID()
        .toString(),
    val items: List<ChatItem> = emptyList(),
    val chatState: ChatState = ChatState.FREE_CHAT,
    val chatType: ChatType = ChatType.EMPTY_FREE_CHAT,
    val prompt: Prompt? = null,
    val currentQuestionIndex: Int = 0,
    val initialScrollPosition: Int? = null,
    val voiceInput: String? = null,
    val isWaiting: Boolean = false,
    val gptModel: GptModel = GptModel.GPT4oMINI,
    val isModelSwitchButtonVisible: Boolean = false,
    val isModelSwitchVisible: Boolean = false,
    val inputAllowed: Boolean = true,
    val chatSettings: ChatSettings = ChatSettings(),
    val imageSettings: ImageSettings? = null,
    val isChatSettingsButtonVisible: Boolean = false,
    val isNewChatButtonVisible: Boolean = false,
    val isShareAllVisible: Boolean = false,
    val freeMessagesCount: Int = 0,
    val areSaveShareImageButtonsVisible: Boolean = false,
    val isImageSettingsVisible: Boolean = false,
    val isImageUploadVisible: Boolean = false,
    val imageProPrompt: MutableValue<*>? = null,
    val isAutoScrollEnabled: Boolean = false,
    val isAutoScrollForced: Boolean = false,
    val isScrollDownButtonVisible: Boolean = false,
    val followUpInProgress: Boolean = false,
    val unsentUserImageUri: Uri? = null,
    val userImageUri: Uri? = null,
    val unavailableModels: Map<*, *> = emptyMap<Any, Any?>(),
    val lastChatError: Throwable? = null,
) {
    // Each source flag is true when the chat type is that kind or when any FileMessageItem in
    // items carries the matching file source, so a free chat with an uploaded document still
    // counts as a document source.
    val hasDocMasterSource: Boolean = this.chatType == ChatType.DOC_MASTER ||
        this.items.any { item ->
            item is FileMessageItem && item.fileMessage.source == Message.FileMessage.Source.DOC_MASTER
        }

    val hasYoutubeSource: Boolean = this.chatType == ChatType.YOUTUBE ||
        this.items.any { item ->
            item is FileMessageItem && item.fileMessage.source == Message.FileMessage.Source.YOUTUBE
        }

    val hasUrlSource: Boolean = this.chatType == ChatType.URL_MASTER ||
        this.items.any { item ->
            item is FileMessageItem && item.fileMessage.source == Message.FileMessage.Source.URL_MASTER
        }

    val hasAnySource: Boolean = this.hasDocMasterSource ||
        this.hasYoutubeSource ||
        this.hasUrlSource

    // A bot message still in progress counts as pending, which also makes isProcessing true below.
    val hasPendingFollowUps: Boolean = this.items.any { item ->
        item is BotMessageItem && item.inProgress
    }

    val isProcessing: Boolean = this.isWaiting || this.hasPendingFollowUps

    // Without a prompt or its questions the bound is 0
    val isQuestionsExhausted: Boolean = this.currentQuestionIndex > (
        this.prompt?.questions?.let { questions -> Lists.lastIndex(questions) } ?: 0
        )

    val canSendMessage: Boolean = this.inputAllowed && !this.isProcessing || this.hasPendingFollowUps

    val isSettingsEnabled: Boolean = this.isChatSettingsButtonVisible

    // True only while items holds no UserMessageItem; an empty list gives true.
    val hasNoImageItems: Boolean = this.items.none { item ->
        item is UserMessageItem
    }

    // True as soon as items holds any user, bot or file item; an empty list gives false.
    val hasAttachments: Boolean = this.items.any { item ->
        item is UserMessageItem || item is BotMessageItem || item is FileMessageItem
    }
}
