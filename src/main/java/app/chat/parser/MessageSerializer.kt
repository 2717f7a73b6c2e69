/*
 * Turns a prefixed wire string into a chat Message. The text up to the colon picks a
 * ServiceMessage type, and the rest goes to the JsonParser as JSON. The decoded object's fields
 * are then copied into the matching Message subtype. Only four prefixes are recognised. Any other
 * input, or JSON for which the parser returns null, yields null.
 */
package app.chat.parser

import app.flow.ChatEventSource
import json.JsonParser
import com.cyridex.feature_chat.service.model.ServiceMessage
import com.cyridex.lib_open_ai.client.Message

class MessageSerializer(
    private val jsonParser: JsonParser,
) : ChatEventSource {

    /**
     * Only one branch can match, because no prefix is the start of another, so the branch order
     * does not matter. substringAfter cuts at the first occurrence of the prefix, so for
     * "BotAnswer:{...}" the parser receives "{...}".
     */
    fun parse(string: String): Message? = when {
        string.startsWith("BotAnswer:") -> {
            jsonParser
                .fromJson(ServiceMessage.BotAnswer::class.java, string.substringAfter("BotAnswer:"))
                ?.run {
                    // The last three constructor arguments are passed by position as null, an
                    // empty set and null, so the JSON never fills them. A change to the parameter
                    // order of Message.BotAnswer would shift these values.
                    Message.BotAnswer(
                        id = id,
                        chatId = chatId,
                        timestamp = timestamp,
                        text = text,
                        remoteTimestamp = remoteTimestamp,
                        reasoningText = reasoningText,
                        finished = finished,
                        finishReason = finishReason,
                        null,
                        emptySet(),
                        null
                    )
                }
        }

        string.startsWith("WebSourcesAnswer:") -> {
            jsonParser
                .fromJson(
                    ServiceMessage.WebSourcesAnswer::class.java,
                    string.substringAfter("WebSourcesAnswer:")
                )
                ?.run {
                    // Only chatId, timestamp and webSources are carried over. The analytics and
                    // code-interpreter branches below likewise copy just the fields they name.
                    Message.WebSourcesAnswer(
                        chatId = chatId,
                        timestamp = timestamp,
                        webSources = webSources
                    )
                }
        }

        string.startsWith("AnalyticsAnswer:") -> {
            jsonParser
                .fromJson(
                    ServiceMessage.AnalyticsAnswer::class.java,
                    string.substringAfter("AnalyticsAnswer:")
                )
                ?.run {
                    Message.AnalyticsAnswer(
                        chatId = chatId,
                        timestamp = timestamp,
                        text = text,
                        properties = properties
                    )
                }
        }

        string.startsWith("CodeInterpreterAnswer:") -> {
            jsonParser
                .fromJson(
                    ServiceMessage.CodeInterpreterAnswer::class.java,
                    string.substringAfter("CodeInterpreterAnswer:")
                )
                ?.run {
                    Message.CodeInterpreterAnswer(
                        chatId = chatId,
                        timestamp = timestamp,
                        codeInterpreter = codeInterpreter
                    )
                }
        }

        else -> null
    }
}
