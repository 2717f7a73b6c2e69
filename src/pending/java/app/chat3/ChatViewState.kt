/*
 * Holds the whole chat screen state as one immutable value. Every flag in the class body is
 * computed once, when the object is built from its fields, so changing a field means making a new
 * copy. The file-chat kinds are true when either the chat type matches or any file message in
 * items has a matching source. Waiting, sending and stopping all depend on bot messages that are
 * still in progress.
 */
package app.chat3

import android.net.Uri
import app.mvi.base.ViewState
import app.proprompt.ProPromptState
import app.speech.TtsState
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.Prompt
import feature.chat.input.InputPayloadItem
import java.util.UUID

/**
 * A default instance gets a new random chatId, while copy() keeps the existing one because it
 * passes every field along.
 */
data class ChatViewState(
    val chatId: String = UUID.randomUUID().toString(),
    val items: List<TimestampedItem> = emptyList(),
    val chatType: ChatType = ChatType.EMPTY_FREE_CHAT,
    val chatOrigin: String = "",
    val prompt: Prompt? = null,
    val assistantPrompt: AssistantPrompt? = null,
    val isWaiting: Boolean = false,
    val isHistoryLoaded: Boolean = false,
    val isInitiallyScrolledToBottom: Boolean = false,
    val llm: LLM = LLM.GPT4oMINI,
    val inputAllowed: Boolean = true,
    val chatSettings: ChatSettings = ChatSettings(),
    val imageSettings: ImageSettings? = null,
    val isNewChatButtonVisible: Boolean = false,
    val isShareAllVisible: Boolean = false,
    val areSaveShareImageButtonsVisible: Boolean = false,
    val isImageSettingsVisible: Boolean = false,
    val imageProPrompt: ProPromptState? = null,
    val unavailableModels: Map<LLM, ProductId?> = emptyMap(),
    val lastChatError: Throwable? = null,
    val ttsState: TtsState = TtsState(),
    val tools: List<ToolItem> = emptyList(),
    val inputPayload: List<InputPayloadItem> = emptyList(),
    val lastPayload: List<InputPayloadItem> = emptyList(),
    val inputPayloadCameraImageUri: Uri? = null,
    val inputText: String? = null,
    val isSearchModeButtonVisible: Boolean = false,
    val isDeepResearchModeButtonVisible: Boolean = false,
    val isPromptsButtonRequired: Boolean = false,
    val translateFrom: String? = null,
    val translateTo: String? = null,
    val notificationPermissionChecked: Boolean = false,
    val assistantFreeMessages: Int = 0,
    val isAssistantFreeMessagesVisible: Boolean = false,
) : ViewState {
    // True for the DOC_MASTER chat type, or when any item is a file message from the DOC_MASTER
    // source. For example, an EMPTY_FREE_CHAT holding such a FileMessageItem gives true.
    val isDocMasterChat: Boolean =
        chatType == ChatType.DOC_MASTER ||
                items.any { item ->
                    item is FileMessageItem && item.fileMessage.source == Message.FileMessage.Source.DOC_MASTER
                }

    // Follows the same rule as isDocMasterChat, using the YOUTUBE type and source.
    val isYouTubeChat: Boolean =
        chatType == ChatType.YOUTUBE ||
                items.any { item ->
                    item is FileMessageItem && item.fileMessage.source == Message.FileMessage.Source.YOUTUBE
                }

    // Follows the same rule again, using the URL_MASTER type and source.
    val isUrlMasterChat: Boolean =
        chatType == ChatType.URL_MASTER ||
                items.any { item ->
                    item is FileMessageItem && item.fileMessage.source == Message.FileMessage.Source.URL_MASTER
                }

    // Relies on the three flags above already being set, because property initialisers run in
    // declaration order.
    val isFileChat: Boolean =
        isDocMasterChat || isYouTubeChat || isUrlMasterChat

    // Combines the explicit waiting flag with streaming replies. For example, isWaiting false with
    // one BotMessageItem still inProgress gives true.
    val isWaitingOrInProgress =
        isWaiting || items.filterIsInstance<BotMessageItem>().any { it.inProgress }

    // Only user, bot and file messages count, so a list holding only other item kinds, such as
    // settings items, counts as empty.
    val isNotEmpty =
        items.any { it is UserMessageItem || it is BotMessageItem || it is FileMessageItem }

    // Once a file message is present, a bot message has to follow it
    val canSummarize: Boolean =
        !isImageSettingsVisible
                && (items.none { it is FileMessageItem }
                || items.any { it is BotMessageItem })

    // Operator precedence groups this as (idle && inputAllowed && hasInput) || anyBotInProgress,
    // so a streaming bot message makes this true even while waiting. With payload attached, it
    // requires that every payload item is ready.
    val canSend: Boolean =
        !isWaitingOrInProgress
                && inputAllowed
                && (inputText.isNullOrBlank().not() && inputPayload.isEmpty()
                || (inputPayload.isNotEmpty() && inputPayload.all(InputPayloadItem::isReady)))
                || items.filterIsInstance<BotMessageItem>().any { it.inProgress }

    // Unlike the idle check, this ignores isWaiting, so stopping is possible only while some bot
    // message is in progress.
    val canStop: Boolean =
        items.filterIsInstance<BotMessageItem>().any { it.inProgress }

    // Uses the same test as hasInputPayload, so this is true only when the payload already holds
    // at least one item.
    val canAttach: Boolean =
        inputPayload.isNotEmpty()

    val hasInputPayload: Boolean =
        inputPayload.isNotEmpty()

    // Decided by the selected model alone, whatever the chat type.
    val isSonarMode: Boolean =
        llm == LLM.PERPLEXITY_SONAR

    // Decided by the selected model alone, whatever the chat type.
    val isDeepResearchMode: Boolean =
        llm == LLM.PERPLEXITY_SONAR_DEEP_RESEARCH

    // Only translator chats show this hint.
    val showFileAttachFirstHint: Boolean =
        chatType == ChatType.TRANSLATOR

    // Hidden for translator and assistant chats and shown for every other chat type.
    val isFileUploadVisible: Boolean =
        listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT).contains(chatType).not()

    // Uses the same condition as isDeepResearchMode, so the two always agree.
    val isWebModeButtonVisible: Boolean =
        llm == LLM.PERPLEXITY_SONAR_DEEP_RESEARCH

    // Needs both a non-translator chat and the flag to be set. For example, a translator chat with
    // isPromptsButtonRequired true still hides prompts.
    val isPromptsVisible: Boolean =
        chatType != ChatType.TRANSLATOR && isPromptsButtonRequired

    // Null when no assistant prompt is set.
    val currentAssistantPromptName: String? =
        assistantPrompt?.name
}
