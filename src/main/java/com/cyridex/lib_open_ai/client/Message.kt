/*
 * Defines the parcelable chat message model: a sealed base holding chat id, timestamp and text,
 * with one subclass per kind of entry, from user and system requests through bot, code
 * interpreter, operation, limit, analytics, file and web-source answers to unknown and ping
 * entries. Every subclass writes its fields to a Parcel in its own fixed order, and its companion
 * CREATOR reads them back in exactly that order, so a subclass's two methods must always change
 * together. Nullable nested objects are framed by a leading 0/1 int, and lists, sets and maps by a
 * leading count. Several subclasses compute their text from other fields, and that computed text
 * is never parceled.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

/**
 * Each subclass redeclares chatId, timestamp and text as its own constructor properties and passes
 * them to this base. Code holding only a Message can therefore read the three common fields
 * without knowing the subtype.
 */
@Keep
sealed class Message(
    open val chatId: String,
    open val timestamp: Long,
    open val text: String
) : Parcelable {
    /**
     * Field order differs between subclasses (here text comes before timestamp, while BotAnswer
     * writes timestamp first), so each CREATOR follows only its own class's writeToParcel.
     */
    @Keep
    data class UserRequest(
        override val chatId: String,
        override val text: String,
        override val timestamp: Long,
        val displayText: String?,
        val payload: List<MessagePayload>,
        val translateFrom: String?,
        val translateTo: String?
    ) : Message(chatId, timestamp, text) {
        /**
         * These derived properties are declared in the class body, so Kotlin leaves them out of
         * equals, hashCode, toString and copy parameters. They are recomputed from payload and the
         * translate fields on every construction, including after unparceling.
         */
        val imagePayload: List<ImageMessagePayload> =
            payload.filterIsInstance(ImageMessagePayload::class.java)
        val filePayload: List<FileMessagePayload> =
            payload.filterIsInstance(FileMessagePayload::class.java)
        val hasImages: Boolean = imagePayload.isNotEmpty()
        val hasFiles: Boolean = filePayload.isNotEmpty()
        /**
         * Setting either language alone is enough; for example translateFrom = null with a
         * non-null translateTo still gives true.
         */
        val forTranslator = translateFrom != null || translateTo != null
        /**
         * Only the first image payload is checked, so an imageTransform on a later image does not
         * make this true.
         */
        val forImageTransform = imagePayload.firstOrNull()?.imageTransform != null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeString(this.text)
            dest.writeLong(timestamp)
            dest.writeString(this.displayText)
            dest.writeInt(payload.size)
            // writeParcelable stores each item's class name before its content. That is what lets
            // createFromParcel rebuild the concrete MessagePayload subtypes from a list declared
            // by its base type.
            payload.forEach { dest.writeParcelable(it, flags) }
            dest.writeString(translateFrom)
            dest.writeString(translateTo)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class,
         * which is where the Android Parcelable machinery looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<UserRequest> {
            override fun createFromParcel(parcel: Parcel): UserRequest {
                // A null string read back for a non-null property becomes the empty string, so
                // null does not survive a round trip here.
                val chatId = parcel.readString() ?: ""
                val text = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                val displayText = parcel.readString()
                val payloadCount = parcel.readInt()
                // Exactly payloadCount entries are read to keep the parcel position aligned, even
                // though any entry read back as null is then dropped. A count of 0 yields an empty
                // list.
                val payload = MutableList(payloadCount) {
                    parcel.readParcelable<MessagePayload>(MessagePayload::class.java.classLoader)
                }.filterNotNull()
                val translateFrom = parcel.readString()
                val translateTo = parcel.readString()
                return UserRequest(
                    chatId = chatId,
                    text = text,
                    timestamp = timestamp,
                    displayText = displayText,
                    payload = payload,
                    translateFrom = translateFrom,
                    translateTo = translateTo
                )
            }

            override fun newArray(size: Int): Array<UserRequest?> = arrayOfNulls(size)
        }
    }

    @Keep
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
        val codeInterpreter: CodeInterpreter?,
        val feedback: Feedback? = null
    ) : Message(chatId, timestamp, text) {
        /**
         * Blank pieces are dropped before joining, so no empty lines appear. For example,
         * reasoningText "r", no codeInterpreter and text "t" give "r\nt". With code "c" and result
         * "x" added, the result is "r\nc\nx\nt".
         */
        val totalText = listOf(
            reasoningText,
            codeInterpreter?.code.orEmpty(),
            codeInterpreter?.result.orEmpty(),
            codeInterpreter?.error.orEmpty(),
            text
        ).filterNot { it.isBlank() }.joinToString("\n")
        /**
         * Same as totalText but without the code interpreter's code, result and error. With the
         * inputs from the example above it gives "r\nt".
         */
        val totalTextNoCode = listOf(
            reasoningText,
            text
        ).filterNot { it.isBlank() }.joinToString("\n")
        /**
         * True only for the answer whose id equals the companion's GREET_ID.
         */
        val ignoredInHistory = id == GREET_ID
        /**
         * False while only reasoningText has arrived. It turns true as soon as text holds any
         * character, whether or not finished is set.
         */
        val reasoningFinished = this.text.isNotEmpty()

        @Keep
        enum class Feedback {
            LIKE,
            DISLIKE
        }

        /**
         * Visualization is written only through its own writeToParcel and CREATOR, which BotAnswer
         * calls directly, so no class name is stored for it in the parcel.
         */
        @Keep
        data class Visualization(
            val stage: String? = null,
            val getUrl: String? = null,
            val delUrl: String? = null,
            val imageGenerationId: String? = null,
            val isImageTransform: Boolean,
            val imageSource: String? = null
        ) : Parcelable {
            /**
             * Computed in the body, so it is not parceled and is not part of equals. It follows
             * getUrl again after every unparcel.
             */
            val isUrlResolvingFailed: Boolean = getUrl == null

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(stage)
                dest.writeString(getUrl)
                dest.writeString(delUrl)
                dest.writeString(imageGenerationId)
                // The boolean travels as an int. createFromParcel treats only 1 as true, so any
                // other value reads back as false.
                dest.writeInt(if (isImageTransform) 1 else 0)
                dest.writeString(imageSource)
            }

            companion object CREATOR : Parcelable.Creator<Visualization> {
                override fun createFromParcel(parcel: Parcel): Visualization {
                    val stage = parcel.readString()
                    val getUrl = parcel.readString()
                    val delUrl = parcel.readString()
                    val imageGenerationId = parcel.readString()
                    val isImageTransform = parcel.readInt() == 1
                    val imageSource = parcel.readString()
                    return Visualization(
                        stage = stage,
                        getUrl = getUrl,
                        delUrl = delUrl,
                        imageGenerationId = imageGenerationId,
                        isImageTransform = isImageTransform,
                        imageSource = imageSource
                    )
                }

                override fun newArray(size: Int): Array<Visualization?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: id, chatId, timestamp, text, remoteTimestamp, reasoningText, finished,
         * finishReason, then three flag-framed or counted blocks for visualization, webSources,
         * codeInterpreter and feedback. createFromParcel must read them in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.id)
            dest.writeString(this.chatId)
            dest.writeLong(this.timestamp)
            dest.writeString(this.text)
            dest.writeLong(this.remoteTimestamp)
            dest.writeString(this.reasoningText)
            dest.writeInt(if (this.finished) 1 else 0)
            dest.writeString(this.finishReason)
            val v = this.visualization
            if (v == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                v.writeToParcel(dest, flags)
            }
            dest.writeInt(this.webSources.size)
            // Each WebSource is written with its own writeToParcel and no class name, so the
            // reader must already know the element type. It uses parcelableCreator<WebSource>()
            // for that.
            this.webSources.forEach { it.writeToParcel(dest, flags) }
            val codeInterpreter = this.codeInterpreter
            if (codeInterpreter == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                codeInterpreter.writeToParcel(dest, flags)
            }
            val feedback = this.feedback
            if (feedback == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Feedback travels by enum constant name. Renaming a constant breaks reading of
                // parcels written under the old name, because valueOf throws
                // IllegalArgumentException on a name it does not know.
                dest.writeString(feedback.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<BotAnswer> {
            override fun createFromParcel(parcel: Parcel): BotAnswer {
                // Non-null strings that come back as null are replaced with "", the same
                // convention the other subclasses use.
                val id = parcel.readString() ?: ""
                val chatId = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                val text = parcel.readString() ?: ""
                val remoteTimestamp = parcel.readLong()
                val reasoningText = parcel.readString() ?: ""
                val finished = parcel.readInt() == 1
                val finishReason = parcel.readString() ?: ""
                val visualizationExists = parcel.readInt()
                val visualization = if (visualizationExists == 1) {
                    Visualization.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                val webSourcesSize = parcel.readInt()
                val webSources = MutableList(webSourcesSize) {
                    parcelableCreator<WebSource>().createFromParcel(parcel)
                }.toSet()
                val codeInterpreterExists = parcel.readInt()
                val codeInterpreter = if (codeInterpreterExists == 1) {
                    parcelableCreator<CodeInterpreter>().createFromParcel(parcel)
                } else {
                    null
                }
                val feedbackExists = parcel.readInt()
                val feedback =
                    if (feedbackExists == 1) Feedback.valueOf(parcel.readString() ?: "") else null
                return BotAnswer(
                    id = id,
                    chatId = chatId,
                    timestamp = timestamp,
                    text = text,
                    remoteTimestamp = remoteTimestamp,
                    reasoningText = reasoningText,
                    finished = finished,
                    finishReason = finishReason,
                    visualization = visualization,
                    webSources = webSources,
                    codeInterpreter = codeInterpreter,
                    feedback = feedback
                )
            }

            override fun newArray(size: Int): Array<BotAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class CodeInterpreterAnswer(
        override val chatId: String,
        override val timestamp: Long,
        val codeInterpreter: CodeInterpreter,
    ) : Message(chatId, timestamp, TYPE) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeLong(timestamp)
            codeInterpreter.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<CodeInterpreterAnswer> {
            private const val TYPE = "code_interpreter"

            override fun createFromParcel(parcel: Parcel): CodeInterpreterAnswer {
                val chatId = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                // The code interpreter is not flag-framed here, because this class requires a
                // non-null value.
                val codeInterpreter: CodeInterpreter = parcelableCreator<CodeInterpreter>().createFromParcel(parcel)
                return CodeInterpreterAnswer(
                    chatId = chatId,
                    timestamp = timestamp,
                    codeInterpreter = codeInterpreter
                )
            }

            override fun newArray(size: Int): Array<CodeInterpreterAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class SystemRequest(
        override val chatId: String,
        override val text: String,
        override val timestamp: Long
    ) : Message(chatId, timestamp, text) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeString(this.text)
            dest.writeLong(timestamp)
        }

        companion object CREATOR : Parcelable.Creator<SystemRequest> {
            override fun createFromParcel(parcel: Parcel): SystemRequest {
                val chatId = parcel.readString() ?: ""
                val text = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                return SystemRequest(
                    chatId = chatId,
                    text = text,
                    timestamp = timestamp
                )
            }

            override fun newArray(size: Int): Array<SystemRequest?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class OperationAnswer(
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val operation: OperationType
    ) : Message(chatId, timestamp, text) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeLong(timestamp)
            dest.writeString(this.text)
            // The operation travels by enum name, so createFromParcel depends on OperationType
            // keeping the same constant names.
            dest.writeString(operation.name)
        }

        companion object CREATOR : Parcelable.Creator<OperationAnswer> {
            override fun createFromParcel(parcel: Parcel): OperationAnswer {
                val chatId = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                val text = parcel.readString() ?: ""
                val operation = OperationType.valueOf(parcel.readString() ?: "")
                return OperationAnswer(
                    chatId = chatId,
                    timestamp = timestamp,
                    text = text,
                    operation = operation
                )
            }

            override fun newArray(size: Int): Array<OperationAnswer?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class LimitAnswer(
        override val chatId: String,
        override val timestamp: Long,
        val limit: LimitType
    ) : Message(chatId, timestamp, "${limit.name} limit") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeLong(timestamp)
            dest.writeString(limit.name)
        }

        companion object CREATOR : Parcelable.Creator<LimitAnswer> {
            override fun createFromParcel(parcel: Parcel): LimitAnswer {
                // Named arguments are evaluated in source order, which matches the write order
                // chatId, timestamp, limit name.
                return LimitAnswer(
                    chatId = parcel.readString() ?: "",
                    timestamp = parcel.readLong(),
                    limit = LimitType.valueOf(parcel.readString() ?: "")
                )
            }

            override fun newArray(size: Int): Array<LimitAnswer?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class AnalyticsAnswer(
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val properties: Map<String, String>
    ) : Message(chatId, timestamp, text) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeLong(timestamp)
            dest.writeString(this.text)
            val count = properties.size
            // The entry count is written first so the reader knows how many key/value string pairs
            // follow.
            dest.writeInt(count)
            properties.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<AnalyticsAnswer> {
            override fun createFromParcel(parcel: Parcel): AnalyticsAnswer {
                val chatId = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                val text = parcel.readString() ?: ""
                val count = parcel.readInt()
                // The count also sizes the map up front. A null key or value read back becomes "",
                // and if two keys end up equal, the later put replaces the earlier value.
                val properties = buildMap(count) {
                    repeat(count) {
                        val key = parcel.readString() ?: ""
                        val value = parcel.readString() ?: ""
                        put(key, value)
                    }
                }
                return AnalyticsAnswer(
                    chatId = chatId,
                    timestamp = timestamp,
                    text = text,
                    properties = properties
                )
            }

            override fun newArray(size: Int): Array<AnalyticsAnswer?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class FileMessage(
        override val chatId: String,
        override val timestamp: Long,
        override val text: String,
        val textId: String,
        val fileName: String,
        val source: Source,
        val tokens: Int,
        val webSource: WebSource?
    ) : Message(chatId, timestamp, text) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeLong(timestamp)
            dest.writeString(this.text)
            dest.writeString(this.textId)
            dest.writeString(fileName)
            dest.writeString(source.name)
            dest.writeInt(tokens)
            // The 0/1 flag lets createFromParcel know whether a WebSource body follows. Without
            // it, a missing source could not be told apart from the next bytes.
            if (webSource == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                webSource.writeToParcel(dest, flags)
            }
        }

        // surrounder holds a string resource id
        @Keep
        enum class Source(val analyticsName: String, val surrounder: Int) {
            /**
             * analyticsName is a separate string from the constant name. Parceling uses the
             * constant name through name and valueOf, not analyticsName.
             */
            DOC_MASTER("doc_master", com.cyridex.chat.R.string.file_chat_doc_master),
            YOUTUBE("youtube", com.cyridex.chat.R.string.file_chat_youtube),
            URL_MASTER("url_master", com.cyridex.chat.R.string.file_chat_url_master)
        }

        companion object CREATOR : Parcelable.Creator<FileMessage> {
            override fun createFromParcel(parcel: Parcel): FileMessage {
                val chatId = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                val text = parcel.readString() ?: ""
                val textId = parcel.readString() ?: ""
                val fileName = parcel.readString() ?: ""
                // Source is restored by constant name. An unknown or empty name makes valueOf
                // throw IllegalArgumentException.
                val source = Source.valueOf(parcel.readString() ?: "")
                val tokens = parcel.readInt()
                val webSourceExists = parcel.readInt()
                val webSource = if (webSourceExists == 1) {
                    parcelableCreator<WebSource>().createFromParcel(parcel)
                } else {
                    null
                }
                return FileMessage(
                    chatId = chatId,
                    timestamp = timestamp,
                    text = text,
                    textId = textId,
                    fileName = fileName,
                    source = source,
                    tokens = tokens,
                    webSource = webSource
                )
            }

            override fun newArray(size: Int): Array<FileMessage?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class WebSourcesAnswer(
        override val chatId: String,
        override val timestamp: Long,
        val webSources: List<WebSource>
    ) : Message(chatId, timestamp, webSources.joinToString { it.url }) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(chatId)
            dest.writeLong(timestamp)
            dest.writeInt(webSources.size)
            webSources.forEach { it.writeToParcel(dest, flags) }
        }

        companion object CREATOR : Parcelable.Creator<WebSourcesAnswer> {
            override fun createFromParcel(parcel: Parcel): WebSourcesAnswer {
                val chatId = parcel.readString().orEmpty()
                val timestamp = parcel.readLong()
                val size = parcel.readInt()
                // The size is used both as the list capacity and as the number of WebSource bodies
                // read, so it must match the count that writeToParcel wrote.
                val sources = buildList(size) {
                    repeat(size) {
                        add(parcelableCreator<WebSource>().createFromParcel(parcel))
                    }
                }
                return WebSourcesAnswer(
                    chatId = chatId,
                    timestamp = timestamp,
                    webSources = sources
                )
            }

            override fun newArray(size: Int): Array<WebSourcesAnswer?> {
                return arrayOfNulls(size)
            }
        }

    }


    @Keep
    data class UnknownType(
        override val chatId: String,
        override val timestamp: Long
    ) : Message(chatId, timestamp, "UnknownType") {

        override fun describeContents(): Int = 0


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(chatId)
            parcel.writeLong(timestamp)
        }

        companion object CREATOR : Parcelable.Creator<UnknownType> {
            override fun createFromParcel(parcel: Parcel): UnknownType {
                val chatId = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                return UnknownType(
                    chatId = chatId,
                    timestamp = timestamp
                )
            }

            override fun newArray(size: Int): Array<UnknownType?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Ping(
        override val chatId: String,
        override val timestamp: Long
    ) : Message(chatId, timestamp, "Ping") {

        override fun describeContents(): Int = 0


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(chatId)
            parcel.writeLong(timestamp)
        }

        companion object CREATOR : Parcelable.Creator<Ping> {
            override fun createFromParcel(parcel: Parcel): Ping {
                val chatId = parcel.readString() ?: ""
                val timestamp = parcel.readLong()
                return Ping(
                    chatId = chatId,
                    timestamp = timestamp
                )
            }

            override fun newArray(size: Int): Array<Ping?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * BotAnswer compares its id with this value to set ignoredInHistory.
         */
        const val GREET_ID = "chaton_greet"
    }
}
