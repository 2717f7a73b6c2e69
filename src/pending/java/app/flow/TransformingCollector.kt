/*
 * Intermediate flow collector that converts each incoming value and forwards the result to a
 * downstream collector, with the conversion picked by an integer kind. It can take a folding
 * feature from window layout info, wrap a stored session id, timestamp system messages, resolve
 * deep-link JSON into a prompt action, or convert server-sent event lines. Several branches emit
 * nothing when their input doesn't qualify, so downstream may see fewer values than upstream. Any
 * other kind passes the raw value and the downstream collector to an error handler.
 */
package app.flow

import action.prompt.OpenPromptAction
import androidx.datastore.preferences.core.Preferences
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.chat.ui.SystemMessageItem
import app.main.deps.DeepLinkDeps
import com.cyridex.lib_prompts.model.findPrompt
import deeplink.AppsFlyerDeepLinkProvider
import flowhandlers.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import message.SystemMessageData
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Converter
import sessions.PreferenceKeyType
import sessions.SessionDetails
import tracing.LoggerProvider

/**
 * Collector that maps each value according to [kind] before passing it to [downstream].
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 5 matches no explicit branch, so emit falls through to the error handler.
     */
    constructor(errorHandler: ErrorHandler, downstream: FlowCollector<Any?>) : this(
        downstream = downstream,
        target = errorHandler,
        kind = 5,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only the first folding feature is forwarded, and layouts without one emit
                // nothing.
                value as WindowLayoutInfo
                (value.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature)
                    ?.let { downstream.emit(it) }
            }

            1 -> {
                value as Preferences
                // Preferences returns null for a missing key, so SessionDetails may be built with
                // a null id.
                val sessionId = value[PreferenceKeyType.SessionIdKey]
                val sessionDetails = SessionDetails(sessionId)
                downstream.emit(sessionDetails)
            }

            2 -> {
                value as SystemMessageData
                val systemMessage = SystemMessageItem(
                    System.currentTimeMillis(),
                    value.type,
                    value.text,
                    value.showRetryButton,
                    value.actionText,
                    value.reason,
                )
                downstream.emit(systemMessage)
            }

            3 -> {
                value as String
                val deps = target as DeepLinkDeps
                value
                    .let {
                        // runCatching turns malformed JSON or an unreadable prompt_id into null,
                        // so nothing is emitted, while the downstream emit sits outside it and its
                        // failures still propagate. The trees are searched in order (suggested,
                        // actionable, then full), the first match wins, and the stored deep link
                        // is reset only when a prompt is found.
                        runCatching {
                            JSONObject(it)
                                .takeIf { it.has("prompt_id") }
                                ?.getString("prompt_id")
                                ?.let { promptId ->
                                    (
                                        findPrompt(deps.promptsProvider.suggestedTree(), promptId)
                                            ?: findPrompt(deps.promptsProvider.actionableTree(), promptId)
                                            ?: findPrompt(deps.promptsProvider.promptsTree(), promptId)
                                        )
                                        ?.let {
                                            (deps.deepLinkProvider as AppsFlyerDeepLinkProvider).deepLink.value = ""
                                            OpenPromptAction(it)
                                        }
                                }
                        }
                    }
                    .getOrNull()
                    ?.let { downstream.emit(it) }
            }

            4 -> {
                // Server-sent event line: "data:<payload>", where "[DONE]" marks the end of the stream
                value as String
                // For example, "data: {..}" yields the converted object, while "data: [DONE]",
                // "data:" or a line without the prefix emits nothing. Every data line is logged
                // before this filter.
                val payload = value
                    .takeIf { it.startsWith("data:") }
                    ?.substringAfter("data:")
                    ?.trim()
                    ?.also { LoggerProvider.logger.log() }
                    ?.takeIf { it.isNotBlank() && it != "[DONE]" }
                    ?.let {
                        (target as Converter<ResponseBody, *>).convert(
                            it.toResponseBody(null)
                        )
                    }
                // A null result from the converter is dropped as well.
                payload?.let { downstream.emit(it) }
            }

            else -> (target as ErrorHandler).handle(downstream, value)
        }
    }
}
