/*
 * Routes each emitted value through one branch picked by the constructor's type code, and forwards
 * the result to the target or applies it to it. The target and dependency are cast on every call,
 * so a type code paired with the wrong objects fails with a ClassCastException at the first
 * emission. Some branches rebuild values and re-emit them downstream: JSON into a ChatAction,
 * timestamps, system items, inline visualization links, prefixed serialized strings, and
 * server-sent event payloads. Other branches change state owned by the target or dependency:
 * view-model updates guarded by a shared BooleanRef, a list of active answers folded into bit
 * flags, and a highlight layer whose alpha is animated. The collector itself keeps no state
 * between emissions beyond its three constructor values.
 */
package app.chat.flow

import alpha.AlphaProvider
import animation.AnimationConverters
import animation.Easings
import animation.TweenCurve
import animation.ValueAnimator
import answers.ChatActionAnswer
import app.banners.ChatViewModelDeps
import app.banners.StateUpdateLambda
import app.chat.PromptsViewModel
import app.chat4.SystemMessageHandler
import app.chat3.SystemMessageItem
import app.constraints.ConstraintInfo
import app.constraints.ConstraintsListener
import app.billing4.DashboardDiscoveryViewModel
import app.history.HistoryViewModel
import app.items.ChatItemSource
import app.serializer.MessageSerializer
import chat.action.ChatAction
import collection.CompactList
import com.cyridex.feature_chat.service.model.ServiceMessage
import com.cyridex.lib_open_ai.client.Message
import highlight.HighlightAlpha
import highlight.HighlightNode
import highlight.HighlightSpecs
import indication.AnswerStateTracker
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import layer.HighlightLayer
import logging.Logging
import node.NodeInvalidation
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Converter
import work.TrackedWork

/**
 * Type selects the branch, target is the receiver of the outcome (a collector, view model, list,
 * node or listener), and dependency is the helper that branch needs (a handler, serializer,
 * converter, scope, work item or flag).
 */
class ChatFlowCollector<T>(
    val type: Int,
    val target: Any?,
    val dependency: Any?
) : FlowCollector<T> {

    /**
     * Each call handles exactly one value. The only suspension points are downstream emits,
     * because the highlight animation is launched in a scope and not awaited.
     */
    override suspend fun emit(value: T) {
        when (this.type) {
            0 -> {
                val collector = this.target as FlowCollector<Any?>
                // The casts, the JSON parse and the handler call all run inside runCatching, so
                // malformed JSON or a throwing handler cannot escape this branch.
                val action = runCatching {
                    val str = value as String
                    val deepLinkHandler = this.dependency as DeepLinkHandler
                    val jSONObject = JSONObject(str)
                    // category_id wins over action: {"category_id":5,"action":"x"} becomes
                    // OpenCategory(5) and the handler is never called.
                    if (jSONObject.has("category_id")) {
                        ChatAction.OpenCategory(jSONObject.getLong("category_id"))
                    } else if (!jSONObject.has("action")) {
                        // Valid JSON that has neither key is not an error. It falls through to
                        // ChatAction.None exactly like a parse failure.
                        null
                    } else {
                        // Only action is required here. The other three fields are read with
                        // optString, so a missing field does not throw.
                        deepLinkHandler.handleAction(
                            jSONObject.getString("action"),
                            jSONObject.optString("source"),
                            jSONObject.optString("type"),
                            jSONObject.optString("chatId")
                        )
                    }
                }
                    // 异常时兜底为 null，最终统一收敛为 ChatAction.None
                    .getOrNull() ?: ChatAction.None
                // One non-null action is emitted per input string, including when the handler
                // itself returns null.
                collector.emit(action)
            }

            1 -> {
                val intValue = (value as Number).toInt()
                val chatViewModelDeps = this.target as ChatViewModelDeps
                val booleanRef = this.dependency as Ref.BooleanRef
                // The same BooleanRef is captured by the lambda and then set to true after update
                // is called, so what the lambda reads depends on whether update runs it before
                // this assignment. The third argument (0 here, 1, 2 and 3 in the sibling branches)
                // is the only thing that distinguishes these four view-model branches.
                chatViewModelDeps.update(StateUpdateLambda(booleanRef, intValue, 0))
                booleanRef.element = true
            }

            2 -> {
                val intValue2 = (value as Number).toInt()
                val promptsViewModel = this.target as PromptsViewModel
                val booleanRef2 = this.dependency as Ref.BooleanRef
                // Same pattern as branch 1, with tag 1 for the prompts view model.
                promptsViewModel.update(StateUpdateLambda(booleanRef2, intValue2, 1))
                booleanRef2.element = true
            }

            3 -> {
                val chatActionAnswer = value as ChatActionAnswer
                val tracker = this.dependency as AnswerStateTracker
                val list = this.target as CompactList<Any?>
                // The list works as a stack of started answers. Filter, Sort and Group push
                // themselves; Open, Close, GroupEnd and GroupCancel remove the answer they carry
                // in value. Any other answer changes nothing, but the flags are still recomputed.
                if (chatActionAnswer is ChatActionAnswer.Filter || chatActionAnswer is ChatActionAnswer.Sort || chatActionAnswer is ChatActionAnswer.Group) {
                    list.add(chatActionAnswer)
                } else if (chatActionAnswer is ChatActionAnswer.Open) {
                    list.remove(chatActionAnswer.value)
                } else if (chatActionAnswer is ChatActionAnswer.Close) {
                    list.remove(chatActionAnswer.value)
                } else if (chatActionAnswer is ChatActionAnswer.GroupEnd) {
                    list.remove(chatActionAnswer.value)
                } else if (chatActionAnswer is ChatActionAnswer.GroupCancel) {
                    list.remove(chatActionAnswer.value)
                }
                val content = list.content
                val size = list.size
                // Bit flags of the answers still active: 1 = sort, 2 = filter, 4 = group
                var flags = 0
                // Example: a list holding Sort then Group gives 1 or 4 = 5, and an empty list
                // gives 0. Duplicate entries set the same bit again.
                for (index in 0 until size) {
                    val next = content[index] as ChatActionAnswer
                    if (next is ChatActionAnswer.Filter) {
                        flags = flags or 2
                    } else if (next is ChatActionAnswer.Sort) {
                        flags = flags or 1
                    } else if (next is ChatActionAnswer.Group) {
                        flags = flags or 4
                    }
                }
                // The flags are rebuilt from scratch each time, so removing the last Filter clears
                // bit 2 without any explicit unset.
                tracker.state.setFlags(flags)
            }

            4 -> {
                val chatActionAnswer2 = value as ChatActionAnswer
                val node = this.target as HighlightNode
                // Message answers skip the highlight layer. Until the node's size is ready they
                // are queued in pendingAnswers rather than dropped.
                if (chatActionAnswer2 is ChatActionAnswer.Message) {
                    if (node.sizeReady) {
                        node.addPress(chatActionAnswer2)
                    } else {
                        node.pendingAnswers.add(chatActionAnswer2)
                    }
                } else {
                    val coroutineScope = this.dependency as CoroutineScope
                    var layer = node.layer
                    var alpha = 0.0f
                    // The layer is created lazily on the first non-Message answer, with its
                    // animator starting at alpha 0, and the node's draw is invalidated so the new
                    // layer gets drawn.
                    if (layer == null) {
                        layer = HighlightLayer()
                        layer.bounded = node.bounded
                        layer.alphaProvider = node.alphaProvider
                        layer.animator = ValueAnimator(0.0f, AnimationConverters.floatConverter, 0.01f)
                        layer.answers = ArrayList<Any?>()
                        NodeInvalidation.invalidateDraw(node)
                        node.layer = layer
                    }
                    val activeLayer: HighlightLayer = layer
                    val messages = activeLayer.answers as ArrayList<Any?>
                    // Only Filter, Sort and Drag are ever pushed, so the top of this stack is
                    // always one of those three. Open, Close, DragEnd and DragCancel remove the
                    // answer they carry.
                    if (chatActionAnswer2 is ChatActionAnswer.Filter) {
                        messages.add(chatActionAnswer2)
                    } else if (chatActionAnswer2 is ChatActionAnswer.Open) {
                        messages.remove(chatActionAnswer2.value)
                    } else if (chatActionAnswer2 is ChatActionAnswer.Sort) {
                        messages.add(chatActionAnswer2)
                    } else if (chatActionAnswer2 is ChatActionAnswer.Close) {
                        messages.remove(chatActionAnswer2.value)
                    } else if (chatActionAnswer2 is ChatActionAnswer.Drag) {
                        messages.add(chatActionAnswer2)
                    } else if (chatActionAnswer2 is ChatActionAnswer.DragEnd) {
                        messages.remove(chatActionAnswer2.value)
                    } else {
                        if (chatActionAnswer2 !is ChatActionAnswer.DragCancel) {
                            // An unrecognized answer leaves the stack and the animation untouched,
                            // though a layer created just above stays attached to the node.
                            return
                        }
                        messages.remove(chatActionAnswer2.value)
                    }
                    // The most recent still-active answer decides the target alpha, and the
                    // animation is started only when that top differs from what the layer last
                    // acted on. Example: after Filter then Sort, the top is Sort, so the layer
                    // animates to sortAlpha.
                    val lastOrNull = messages.lastOrNull() as ChatActionAnswer?
                    if ((activeLayer.current as ChatActionAnswer?) != lastOrNull) {
                        if (lastOrNull != null) {
                            val alphas = (activeLayer.alphaProvider as AlphaProvider).invoke() as HighlightAlpha
                            val isFilter = lastOrNull is ChatActionAnswer.Filter
                            if (isFilter) {
                                alpha = alphas.filterAlpha
                            } else if (lastOrNull is ChatActionAnswer.Sort) {
                                alpha = alphas.sortAlpha
                            } else if (lastOrNull is ChatActionAnswer.Drag) {
                                alpha = alphas.dragAlpha
                            }
                            // Filter animates with the default tween, while Sort and Drag both use
                            // TweenCurve(45, 0, defaultEasing).
                            var spec: TweenCurve = HighlightSpecs.defaultTween
                            if (!isFilter) {
                                if (lastOrNull is ChatActionAnswer.Sort) {
                                    spec = TweenCurve(45, 0, Easings.defaultEasing)
                                } else if (lastOrNull is ChatActionAnswer.Drag) {
                                    spec = TweenCurve(45, 0, Easings.defaultEasing)
                                }
                            }
                            coroutineScope.launch {
                                activeLayer.animator.animateTo(alpha, spec)
                            }
                        } else {
                            // With the stack empty, the layer fades to 0. The fade uses
                            // TweenCurve(150, 0, ...) only when the previous top was a Drag; every
                            // other case uses the default tween.
                            val previous = activeLayer.current as ChatActionAnswer?
                            var spec: TweenCurve = HighlightSpecs.defaultTween
                            if (previous !is ChatActionAnswer.Filter && previous !is ChatActionAnswer.Sort && previous is ChatActionAnswer.Drag) {
                                spec = TweenCurve(150, 0, Easings.defaultEasing)
                            }
                            coroutineScope.launch {
                                activeLayer.animator.animateTo(0.0f, spec)
                            }
                        }
                        // current is updated synchronously, so the next emission compares against
                        // the new top even while the launched animation is still running.
                        activeLayer.current = lastOrNull
                    }
                }
            }

            5 -> {
                val intValue3 = (value as Number).toInt()
                val historyViewModel = this.target as HistoryViewModel
                val booleanRef3 = this.dependency as Ref.BooleanRef
                historyViewModel.update(StateUpdateLambda(booleanRef3, intValue3, 2))
                booleanRef3.element = true
            }

            6 -> {
                val collector = this.target as FlowCollector<Any?>
                var message2 = value as Message
                val botAnswer = message2 as? Message.BotAnswer
                if (botAnswer != null) {
                    // Only BotAnswer gets its timestamp replaced with the time it passes through
                    // here. Other message kinds are re-emitted unchanged.
                    message2 = botAnswer.copy(timestamp = System.currentTimeMillis())
                }
                collector.emit(message2)
            }

            7 -> {
                val constraintInfo = value as ConstraintInfo
                (this.target as ConstraintsListener).onConstraintsStateChanged(this.dependency as TrackedWork, constraintInfo)
            }

            8 -> {
                val collector = this.target as FlowCollector<Any?>
                val chatItemSource = value as ChatItemSource
                // The timestamp is the emission time rather than anything from the source. Every
                // other field is copied across positionally.
                val systemMessageItem = SystemMessageItem(
                    chatItemSource.id,
                    System.currentTimeMillis(),
                    chatItemSource.type,
                    chatItemSource.text,
                    chatItemSource.details,
                    chatItemSource.title,
                    chatItemSource.inProgress,
                    chatItemSource.count,
                    chatItemSource.metadata,
                    chatItemSource.payload
                )
                collector.emit(systemMessageItem)
            }

            9 -> {
                val collector = this.target as FlowCollector<Any?>
                var message3 = value as Message
                if (message3 is Message.BotAnswer) {
                    val botAnswer: Message.BotAnswer = message3
                    val text = botAnswer.text
                    val link = text.substringAfter("(").substringBefore(")")
                    message3 = try {
                        val uri = URI.create(link)
                        // The leading slash is dropped from the raw path, so "/abc" becomes "abc".
                        // An opaque or invalid URI throws here and lands in the catch below.
                        val path = uri.rawPath.substringAfter("/")
                        // In the example, the cleaned text is "See !" without its "!" plus " ok",
                        // giving "See  ok". trim only touches the ends, so the inner double space
                        // stays.
                        if (uri.host == "spc.unk" && path.isNotEmpty()) {
                            // Strip the markdown image link from the text and load its visualization
                            val cleanText = (botAnswer.text.substringBefore("[").removeSuffix("!") + botAnswer.text.substringAfter(")"))
                                .trim()
                            val visualization = (this.dependency as SystemMessageHandler).invoke(path)
                            botAnswer.copy(
                                text = cleanText,
                                visualization = visualization as Message.BotAnswer.Visualization
                            )
                        } else {
                            botAnswer
                        }
                    } catch (e: Exception) {
                        botAnswer
                    }
                }
                collector.emit(message3)
            }

            10 -> {
                val collector = this.target as FlowCollector<Any?>
                val processedResult = value as Result<*>
                var serialized: String? = null
                // A failed Result emits nothing at all. The error is not forwarded downstream.
                if (processedResult.exceptionOrNull() == null) {
                    val messageSerializer = this.dependency as MessageSerializer
                    // A successful Result is assumed to hold a non-null Message; a null value
                    // would fail this cast.
                    val message4 = processedResult.getOrNull() as Message
                    val encoder = messageSerializer.encoder
                    // Each serialized string is prefixed with its variant name and a colon.
                    // Variants that map to null emit nothing.
                    serialized = when (message4) {
                        is Message.BotAnswer -> "BotAnswer:" + encoder.encode(
                            ServiceMessage.BotAnswer(
                                message4.id,
                                message4.chatId,
                                message4.remoteTimestamp,
                                message4.timestamp,
                                message4.text,
                                message4.reasoningText,
                                message4.finished,
                                message4.finishReason
                            )
                        )

                        is Message.WebSourcesAnswer -> "WebSourcesAnswer:" + encoder.encode(
                            ServiceMessage.WebSourcesAnswer(message4.chatId, message4.timestamp, message4.webSources)
                        )

                        is Message.AnalyticsAnswer -> "AnalyticsAnswer:" + encoder.encode(
                            ServiceMessage.AnalyticsAnswer(message4.chatId, message4.timestamp, message4.text, message4.properties)
                        )

                        is Message.CodeInterpreterAnswer -> "CodeInterpreterAnswer:" + encoder.encode(
                            ServiceMessage.CodeInterpreterAnswer(message4.chatId, message4.timestamp, message4.codeInterpreter)
                        )

                        is Message.UserRequest,
                        is Message.OperationAnswer,
                        is Message.FileMessage,
                        is Message.SystemRequest,
                        is Message.LimitAnswer,
                        is Message.Ping,
                        is Message.UnknownType -> null
                    }
                }
                // Besides failed results, the seven variants mapped to null also end here without
                // any emission.
                if (serialized != null) {
                    collector.emit(serialized)
                }
            }

            11 -> {
                val converterResponseBodyToAny = this.dependency as Converter<ResponseBody, Any?>
                val collector = this.target as FlowCollector<Any?>
                val str2 = value as String
                var converted: Any? = null
                // Server-sent event line: only "data:" lines carry a payload, "[DONE]" ends the stream
                if (str2.startsWith("data:")) {
                    // For "data: {\"a\":1}" the payload is "{\"a\":1}". Lines without the data:
                    // prefix, such as event names or comments, are skipped entirely.
                    val trimmed = str2.substringAfter("data:").trim()
                    Logging.tree.debug()
                    val payload = if (trimmed.isBlank() || trimmed == "[DONE]") null else trimmed
                    if (payload != null) {
                        // The payload is wrapped in a response body with no media type and handed
                        // to the converter.
                        converted = converterResponseBodyToAny.convert(payload.toResponseBody(null))
                    }
                }
                // A converter that returns null also produces no emission, so downstream only ever
                // sees non-null converted values.
                if (converted != null) {
                    collector.emit(converted)
                }
            }

            else -> {
                // Every type code not matched above lands here, including negative or larger
                // values. It uses tag 3 and follows the same order as branch 1: update first, then
                // set the flag.
                val intValue4 = (value as Number).toInt()
                val dashboardDiscoveryViewModel = this.target as DashboardDiscoveryViewModel
                val booleanRef4 = this.dependency as Ref.BooleanRef
                dashboardDiscoveryViewModel.update(StateUpdateLambda(booleanRef4, intValue4, 3))
                booleanRef4.element = true
            }
        }
    }
}
