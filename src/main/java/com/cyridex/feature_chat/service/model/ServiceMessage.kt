/*
 * Defines the closed set of messages the chat service produces: bot text, analytics, web sources
 * and code-interpreter output. Every variant carries a chatId and timestamp, so consumers can
 * route any message to its chat, and a `when` over ServiceMessage must cover all four cases.
 */
package com.cyridex.feature_chat.service.model

import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.client.CodeInterpreter

sealed class ServiceMessage {

    /**
     * Holds both a remote and a local timestamp, and answer text apart from reasoning text.
     */
    data class BotAnswer(
        val id: String,
        val chatId: String,

        val remoteTimestamp: Long,
        val timestamp: Long,

        val text: String,
        val reasoningText: String,

        val finished: Boolean,
        val finishReason: String,
    ) : ServiceMessage()

    data class AnalyticsAnswer(
        val chatId: String,

        val timestamp: Long,

        val text: String,

        val properties: Map<String, String>,
    ) : ServiceMessage()

    data class WebSourcesAnswer(
        val chatId: String,

        val timestamp: Long,

        val webSources: List<WebSource>,
    ) : ServiceMessage()

    data class CodeInterpreterAnswer(
        val chatId: String,

        val timestamp: Long,

        val codeInterpreter: CodeInterpreter,
    ) : ServiceMessage()
}
