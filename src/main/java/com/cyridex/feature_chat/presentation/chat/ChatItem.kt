/*
 * Defines the rows a chat list can show, each carrying a timestamp and an id from the sealed base.
 * Message rows wrap a client `Message` and work out their display data when built: action buttons,
 * payload items, web sources, and the operation animation and title. Other rows hold banners,
 * follow-ups, greetings, settings and info notices. Some ids are fixed strings, some come from the
 * message, and some are a fresh random UUID made each time an instance is built.
 */
package com.cyridex.feature_chat.presentation.chat

import android.net.Uri
import android.text.Spanned
import com.cyridex.feature_chat.R
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_open_ai.client.FileMessagePayload
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.Message.BotAnswer
import com.cyridex.lib_open_ai.client.Message.BotAnswer.Feedback
import com.cyridex.lib_open_ai.client.Message.FileMessage
import com.cyridex.lib_open_ai.client.Message.OperationAnswer
import com.cyridex.lib_open_ai.client.OperationType as Operation
import com.cyridex.lib_open_ai.client.Message.UserRequest
import com.cyridex.lib_prompts.model.Prompt
import java.util.UUID
import unnamed.AdPlacement
import unnamed.InfoMessage.InfoType
import unnamed.MessageAction
import unnamed.MessageRole
import unnamed.PayloadItem
import unnamed.ReferenceLinkHandlerProvider
import unnamed.AssistantQuickAction
import unnamed.WebSourceItem

/**
 * Every row exposes `timestamp` and `id`. Subclasses either override them as their own constructor
 * properties or pass values up through this constructor.
 */
sealed class ChatItem(
    open val timestamp: Long,
    open val id: String,
) {

    /**
     * The id defaults to one fixed string, so two of these in one list share an id unless the
     * caller passes a different one.
     */
    data class AssistantQuickActionsItem(
        override val timestamp: Long,
        val actions: List<AssistantQuickAction>,
        override val id: String = "assistant_quick_actions",
    ) : ChatItem(timestamp, id)

    /**
     * The id also defaults to a fixed string. `contextAdRequest` is null when no ad should be
     * requested for this follow-up block.
     */
    data class FollowUpItem(
        override val id: String = "follow_up",
        override val timestamp: Long,
        val questions: List<String>,
        val showButtons: Boolean,
        val isButtonsContainerVisible: Boolean,
        val contextAdRequest: ContextAdRequest? = null,
    ) : ChatItem(timestamp, id)

    /**
     * Context ad banner item shown along messages.
     */
    data class ContextAdItem(
        override val timestamp: Long,
        override val id: String,
        val request: ContextAdRequest,
    ) : ChatItem(timestamp, id)

    /**
     * Parameters required to request a context ad for a specific message item.
     * Stored inside [FollowUpItem].
     */
    data class ContextAdRequest(
        val placement: AdPlacement,
        val prompt: String,
        val aiResponse: String?,
        val backendHistory: List<Message>,
        val requestKey: String,
    )

    /**
     * The row timestamp is taken from `message.timestamp`, not passed separately. The id is
     * supplied by each subclass.
     */
    sealed class MessageItem(
        val message: Message,
        override val id: String,
        val role: MessageRole,
    ) : ChatItem(message.timestamp, id) {

        data class UserMessageItem(
            override val id: String,
            val userRequest: UserRequest,
            val notSent: Boolean,
        ) : MessageItem(userRequest, id, MessageRole.USER) {
            /**
             * The same three actions appear whatever the value of `notSent`.
             */
            val actions = listOf(
                MessageAction.COPY,
                MessageAction.RE_ASK,
                MessageAction.SHARE,
            )

            /**
             * Each payload entry is wrapped one-to-one in order. The `when` has no else branch, so
             * image and file payloads are the only cases it covers.
             */
            val contents = userRequest.payload.map {
                when (it) {
                    is ImageMessagePayload -> PayloadItem.ImageMessagePayloadItem(it)
                    is FileMessagePayload -> PayloadItem.FileMessagePayloadItem(it)
                }
            }
        }

        /**
         * The id is the answer's own id, so rebuilding the item for the same answer (for example
         * while streaming or toggling `isSpeaking`) keeps the same id.
         */
        data class BotMessageItem(
            val botAnswer: BotAnswer,
            val markdownState: ReferenceLinkHandlerProvider,
            val spannedText: Spanned,
            val isSpeaking: Boolean = false,
            val inProgress: Boolean = false,
            val areSaveShareButtonsVisible: Boolean = false,
            val isCompareEnabled: Boolean = true,
            val isReasoningCollapsed: Boolean = true,
        ) : MessageItem(botAnswer, botAnswer.id, MessageRole.BOT) {
            /**
             * This is true only when `visualization` is non-null and its flag is true. A null
             * visualization counts as not an image transform.
             */
            val isImageTransform = botAnswer.visualization?.isImageTransform == true

            /**
             * Actions are built in a fixed order: feedback, then report, then the general buttons.
             * Example: no feedback, not an image transform, compare enabled, non-empty text, not
             * speaking gives LIKE, DISLIKE, COPY, COMPARE, SOUND_ON, MORE. An image transform
             * already liked gives FEEDBACK_LIKED, REPORT.
             */
            val actions: List<MessageAction> = buildList {
                addAll(
                    when (botAnswer.feedback) {
                        null -> listOf(MessageAction.FEEDBACK_LIKE, MessageAction.FEEDBACK_DISLIKE)
                        Feedback.LIKE -> listOf(MessageAction.FEEDBACK_LIKED)
                        Feedback.DISLIKE -> listOf(MessageAction.FEEDBACK_DISLIKED)
                    },
                )

                // This adds REPORT only for image-transform answers. Otherwise it adds nothing.
                addAll(
                    listOf(isImageTransform)
                        .mapNotNull { if (it) MessageAction.REPORT else null },
                )

                // Image-transform answers only get feedback and report actions
                if (!isImageTransform) {
                    // COMPARE is dropped when compare is disabled. The sound toggle is dropped
                    // when `totalText` is empty, and it shows SOUND_OFF while speaking.
                    addAll(
                        listOf(
                            MessageAction.COPY,
                            if (!isCompareEnabled) null else MessageAction.COMPARE,
                            if (botAnswer.totalText.isEmpty()) null else if (isSpeaking) MessageAction.SOUND_OFF else MessageAction.SOUND_ON,
                            MessageAction.MORE,
                        ).mapNotNull { it },
                    )
                }
            }

            val webSources = botAnswer.webSources.map {
                WebSourceItem(it)
            }

            /**
             * This is derived from the mapped list, so it matches `botAnswer.webSources` being
             * non-empty.
             */
            val hasWebSources = webSources.isNotEmpty()

            /**
             * Whitespace-only reasoning counts as no reasoning.
             */
            val hasReasoning = botAnswer.reasoningText.isNotBlank()
        }

        /**
         * The id is a new random UUID for every instance, including each `copy()`. It is not a
         * data-class property, so two items with equal `operationAnswer` are equal despite
         * different ids.
         */
        data class OperationMessageItem(
            val operationAnswer: OperationAnswer,
        ) : MessageItem(operationAnswer, UUID.randomUUID().toString(), MessageRole.BOT) {
            /**
             * Each operation maps to an animation asset file name. DEEP_RESEARCH reuses a generic
             * progress animation.
             */
            val animationFile = when (operationAnswer.operation) {
                Operation.SEARCH -> "search_animation.json"
                Operation.IMAGE_TRANSFORM -> "image_transform_animation.json"
                Operation.IMAGE_GENERATION -> "image_generation_animation.json"
                Operation.DEEP_RESEARCH -> "button_progress.json"
            }

            /**
             * IMAGE_TRANSFORM has no title (null), which makes `hasTitle` false. IMAGE_GENERATION
             * and DEEP_RESEARCH share a wait string.
             */
            val titleRes = when (operationAnswer.operation) {
                Operation.SEARCH -> R.string.advanced_search_simple_title
                Operation.IMAGE_TRANSFORM -> null
                Operation.IMAGE_GENERATION,
                Operation.DEEP_RESEARCH,
                -> R.string.base_please_wait
            }

            val hasTitle = titleRes != null
        }

        /**
         * File rows are user-role messages with a random UUID per instance. Each subclass picks
         * the upload-only title when `actionPrompts` is empty and the "and" variant otherwise.
         */
        sealed class FileMessageItem(
            open val fileMessage: FileMessage,
            open val actionPrompts: List<Prompt>,
            val iconRes: Int?,
            val titleRes: Int,
        ) : MessageItem(fileMessage, UUID.randomUUID().toString(), MessageRole.USER) {

            data class DocMasterMessageItem(
                override val fileMessage: FileMessage,
                override val actionPrompts: List<Prompt>,
            ) : FileMessageItem(
                fileMessage,
                actionPrompts,
                R.drawable.ic_message_item_file,
                if (actionPrompts.isEmpty()) R.string.file_uploaded else R.string.file_uploaded_and,
            )

            /**
             * URL rows pass a null icon, unlike the document and YouTube rows.
             */
            data class UrlMasterMessageItem(
                override val fileMessage: FileMessage,
                override val actionPrompts: List<Prompt>,
            ) : FileMessageItem(
                fileMessage,
                actionPrompts,
                null,
                if (actionPrompts.isEmpty()) {
                    R.string.chat_url_summary_upload_only
                } else {
                    R.string.chat_url_summary_upload_and
                },
            )

            data class YoutubeMessageItem(
                override val fileMessage: FileMessage,
                override val actionPrompts: List<Prompt>,
            ) : FileMessageItem(
                fileMessage,
                actionPrompts,
                R.drawable.ic_message_item_youtube,
                if (actionPrompts.isEmpty()) R.string.youtube_summary_upload_only else R.string.youtube_summary_upload_and,
            ) {
                // SHOW_SUBTITLES is always present. WATCH_VIDEO is added only when the file
                // message has a non-null `webSource`.
                val actions = buildList {
                    addAll(
                        listOf(
                            MessageAction.SHOW_SUBTITLES,
                            fileMessage.webSource?.let { MessageAction.WATCH_VIDEO },
                        ).mapNotNull { it },
                    )
                }
            }
        }
    }

    /**
     * Either `messageRes` or `messageText` may be set, and both default to null. The id is a
     * random UUID outside the data-class properties.
     */
    data class GreetItem(
        override val timestamp: Long,
        val messageRes: Int? = null,
        val messageText: String? = null,
    ) : ChatItem(timestamp, UUID.randomUUID().toString())

    /**
     * The id is random per instance and does not take part in equality.
     */
    data class ChatSettingsItem(
        override val timestamp: Long,
        val llm: LLM,
    ) : ChatItem(timestamp, UUID.randomUUID().toString())

    /**
     * The analytics name fields travel with the row alongside the visible text and action.
     */
    data class InfoMessageItem(
        override val id: String,
        override val timestamp: Long,
        val type: InfoType,
        val modelAnalyticsName: String,
        val sourceAnalyticsName: String,
        val text: String,
        val inProgress: Boolean,
        val actionIcon: Int,
        val actionTitle: String,
    ) : ChatItem(timestamp, id)

    /**
     * Creative Lab promo banner item.
     */
    data class CreativeLabBannerItem(
        override val id: String,
        override val timestamp: Long,
        val prompt: String = "",
        val imageUris: List<Uri> = emptyList(),
    ) : ChatItem(timestamp, id)
}
