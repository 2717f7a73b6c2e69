/*
 * Models every kind of chat message as a sealed, Parcelable hierarchy, so a when over Message can
 * cover each case and any message can be put in a Bundle or Intent. Each subtype carries a chatId,
 * a timestamp and a text. Some subtypes take no text and build it themselves: Ping and UnknownType
 * use fixed strings, CreativeLabRedirect uses an empty one, LimitAnswer uses its limit's name, and
 * WebSourcesAnswer joins its urls with ", ". Values marked @IgnoredOnParcel are not written to the
 * parcel; they are recomputed from the constructor arguments whenever an object is created,
 * including when it is read back.
 */
package com.cyridex.lib_api_core.client

import android.net.Uri
import android.os.Parcelable
import com.cyridex.lib_api_core.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The fields are open so that each data subclass can override them with its own constructor
 * properties while still passing the same values up to this base.
 */
sealed class Message(
    open val chatId: String,
    open val timestamp: Long,
    open val text: String,
) : Parcelable {
    /**
     * User request message.
     *
     * @param text see [Message.text]
     * @param displayText text to show in UI.
     * @param payload [files][Payload.FileMessagePayload] and/or [images][Payload.ImageMessagePayload]
     */
    @Parcelize
    data class UserRequest(
        override val chatId: String,
        override val text: String,
        override val timestamp: Long,
        val displayText: String?,
        val payload: List<Payload>,
        val translateFrom: String?,
        val translateTo: String?,
    ) : Message(chatId, timestamp, text) {
        /**
         * Images and files share one payload list, so a single request can carry both kinds in any
         * order.
         */
        sealed class Payload : Parcelable {
            @Parcelize
            data class ImageMessagePayload(
                val imageUri: Uri,
            ) : Payload()

            @Parcelize
            data class FileMessagePayload(
                val fileName: String,
                val textId: String,
                val tokens: Int,
            ) : Payload()
        }

        /**
         * filterIsInstance keeps the payload's order, so a payload of [image A, file B, image C]
         * gives imagePayload [A, C] and filePayload [B].
         */
        @IgnoredOnParcel
        val imagePayload: List<Payload.ImageMessagePayload> = payload.filterIsInstance<Payload.ImageMessagePayload>()
        @IgnoredOnParcel
        val filePayload: List<Payload.FileMessagePayload> = payload.filterIsInstance<Payload.FileMessagePayload>()
        /**
         * Both flags are computed once when the object is built, so they never change afterwards.
         */
        @IgnoredOnParcel
        val hasImages = imagePayload.isNotEmpty()
        @IgnoredOnParcel
        val hasFiles = filePayload.isNotEmpty()

        /**
         * It is true when either language is set, so translateFrom "en" with translateTo null
         * still counts as a translator request.
         */
        @IgnoredOnParcel
        val forTranslator: Boolean = translateFrom != null || translateTo != null
    }

    /**
     * Information about message from bot.
     *
     * Characteristics of message:
     *   - could include text.
     *   - could include web sources.
     */
    @Parcelize
    data class BotAnswer(
        val id: String,
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val remoteTimestamp: Long,
        val reasoningText: String,
        val finished: Boolean,
        val finishReason: String,
        val visualization: Visualization? = null,
        val webSources: Set<WebSource>,
        val feedback: Feedback? = null,
        val reportId: String? = null,
    ) : Message(chatId, timestamp, text) {
        /**
         * Reasoning text and answer text joined by new lines, blank parts skipped.
         */
        @IgnoredOnParcel
        val totalText: String = listOf(reasoningText, text).filter { it.isNotBlank() }.joinToString(separator = "\n")
        /**
         * A bot answer is flagged only when its id equals GREET_ID exactly; every other id gives
         * false.
         */
        @IgnoredOnParcel
        val ignoredInHistory: Boolean = id == GREET_ID
        /**
         * A null reportId and an empty one both mean the answer has not been reported.
         */
        @IgnoredOnParcel
        val isReported = !reportId.isNullOrEmpty()

        /**
         * Feedback defaults to null on BotAnswer, which means the user has given no rating.
         */
        enum class Feedback {
            LIKE,
            DISLIKE,
        }

        /**
         * Visualization message data
         *
         * @param isImageTransform is image transform
         * @param imageSource source image url
         */
        @Parcelize
        data class Visualization(
            val stage: String? = null,
            val imageGenerationId: String? = null,
            val isImageTransform: Boolean = false,
            val imageSource: String? = null,
            val remoteUrl: String? = null,
            val localUrl: String? = null,
        ) : Parcelable {
            /**
             * The local url takes priority over the remote one: with localUrl null and remoteUrl
             * "x", getUrl is "x".
             */
            @IgnoredOnParcel
            val getUrl: String? = localUrl ?: remoteUrl
            /**
             * This is true only when both localUrl and remoteUrl are null.
             */
            @IgnoredOnParcel
            val isUrlResolvingFailed: Boolean = getUrl == null
        }
    }

    /**
     * The text of a Ping is always the literal "Ping", whatever the chat.
     */
    @Parcelize
    data class Ping(
        override val chatId: String,
        override val timestamp: Long,
    ) : Message(chatId, timestamp, "Ping")

    @Parcelize
    data class SystemRequest(
        override val chatId: String,
        override val text: String,
        override val timestamp: Long,
    ) : Message(chatId, timestamp, text)

    /**
     * Operation message
     *
     * @param operation see [Message.OperationAnswer.Operation]
     */
    @Parcelize
    data class OperationAnswer(
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val operation: Operation,
    ) : Message(chatId, timestamp, text) {
        enum class Operation {
            SEARCH,
            IMAGE_TRANSFORM,
            IMAGE_GENERATION,
            DEEP_RESEARCH,
        }
    }

    /**
     * [properties] - map of analytics properties
     */
    @Parcelize
    data class AnalyticsAnswer(
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val properties: Map<String, String>,
    ) : Message(chatId, timestamp, text)

    /**
     * Limit answer message
     *
     * @property limit see [Message.LimitAnswer.Limit]
     */
    @Parcelize
    data class LimitAnswer(
        override val chatId: String,
        override val timestamp: Long,
        val limit: Limit,
    ) : Message(chatId, timestamp, "${limit.name} limit") {
        /**
         * The enum name feeds LimitAnswer's text, so IMAGE_GENERATION gives "IMAGE_GENERATION
         * limit"; renaming a constant changes that text.
         */
        enum class Limit {
            IMAGE_GENERATION,
            UNKNOWN,
        }
    }

    /**
     * Unknown data type for message
     */
    @Parcelize
    data class UnknownType(
        override val chatId: String,
        override val timestamp: Long,
    ) : Message(chatId, timestamp, "UnknownType")

    /**
     * File message.
     *
     * @param source type of file, one of [Message.FileMessage.Source]
     * @param webSource web source if available
     */
    @Parcelize
    data class FileMessage(
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val textId: String,
        val fileName: String,
        val source: Source,
        val tokens: Int,
        val webSource: WebSource?,
    ) : Message(chatId, timestamp, text) {
        /**
         * surrounder holds a string resource id, not the text itself, so it must be resolved
         * through Resources before it can be shown.
         */
        enum class Source(
            val analyticsName: String,
            val surrounder: Int,
        ) {
            DOC_MASTER("doc_master", R.string.doc_master_surrounder),
            YOUTUBE("youtube", R.string.url_master_youtube_surrounder),
            URL_MASTER("url_master", R.string.url_master_surrounder),
        }
    }

    /**
     * WebSourcesAnswer contains a list of web sources; its text is their urls joined.
     */
    @Parcelize
    data class WebSourcesAnswer(
        override val chatId: String,
        override val timestamp: Long,
        val webSources: List<WebSource>,
    ) : Message(chatId, timestamp, webSources.joinToString { it.url })

    /**
     * Redirect to Creative Lab Feature
     */
    @Parcelize
    data class CreativeLabRedirect(
        override val chatId: String,
        override val timestamp: Long,
    ) : Message(chatId, timestamp, "")

    /**
     * GREET_ID is the id that BotAnswer compares against to set ignoredInHistory.
     */
    companion object {
        const val GREET_ID = "chaton_greet"
    }
}
