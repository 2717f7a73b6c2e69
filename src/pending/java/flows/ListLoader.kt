/*
 * Implements one FlowCollector whose emit behaviour is picked by mode, with first, second and
 * third holding whatever that mode needs. The modes split a text stream into lines, choose between
 * two shared flows by subscriber count, recompute a boolean state, rerun a database query, or map
 * streamed completion results into chat messages for a downstream collector.
 */
package flows

import androidx.work.impl.WorkDatabase_Impl
import blocks.QueryBlock
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import contexts.ContextSnapshot
import holders.ValueStatePair
import app.di8.CoroutineLauncher
import launching.ScopeHolder
import openai.mapping.OpenAiResponseMapper
import queries.DatabaseQueries
import state.MutableValueHolder
import state.ValueHolder
import tasks.BackgroundCoroutineTask
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class ListLoader : FlowCollector<Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Sets up mode 0, keeping the coroutine context, a snapshot captured from it and a background
     * task wrapping the given collector.
     */
    constructor(collector: FlowCollector<*>, coroutineContext: CoroutineContext) {
        mode = 0
        first = coroutineContext
        second = ContextSnapshot.capture(coroutineContext)
        third = BackgroundCoroutineTask(collector, null, 27)
    }

    // Buffers streamed text and emits the buffered line each time a chunk contains a line break
    @Suppress("UNCHECKED_CAST")
    suspend fun emitLines(chunk: String) {
        // Mode 1 state: first is the line buffer, second counts emitted lines, third receives
        // them. For buffer "ab" and a chunk of "c", a line break and "d", the trimmed "abc" is
        // emitted and the buffer then holds "d"; a chunk with no line break only grows the buffer.
        val accumulated = first as StringBuilder
        val tokens = chunk.split("\n")
        accumulated.append(tokens.firstOrNull() ?: "")
        if (tokens.size <= 1) {
            return
        }
        (second as Ref.IntRef).element++
        (third as FlowCollector<Any?>).emit(accumulated.toString().trim())
        accumulated.clear()
        for (token in tokens.minus(tokens.first())) {
            accumulated.append(token)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                runInContext(first as CoroutineContext, value, second, third as BackgroundCoroutineTask)
            }
            1 -> {
                emitLines(value as String)
            }
            2 -> {
                CoroutineLauncher.ensureActive((first as ScopeHolder).context())
                val subscribed = second as MutableSharedFlow<Any?>
                // A value goes to the second flow only while it has at least one subscriber;
                // otherwise it lands in the third.
                if (subscribed.subscriptionCount.value != 0) {
                    subscribed.emit(value)
                } else {
                    (third as MutableSharedFlow<Any?>).emit(value)
                }
            }
            3 -> {
                val enabled = value as Boolean
                // Mode 3 stores false whenever value is false; otherwise it stores the result of
                // the predicate held in third, applied to the pair's current and previous values.
                val pair = second as ValueStatePair
                (first as MutableValueHolder).value = if (enabled) {
                    ((third as ValueHolder).value as Function2<Any?, Any?, Any?>)
                        .invoke(pair.current(), pair.previous.value) as Boolean
                } else {
                    false
                }
            }
            4 -> {
                val downstream = first as FlowCollector<Any?>
                val database = second as WorkDatabase_Impl
                val query = third as QueryBlock
                // The incoming value is ignored: each emission reruns the query and forwards its
                // fresh result.
                val result = DatabaseQueries.runQuery(query, database, true, false)
                downstream.emit(result)
            }
            5 -> {
                val messages = second as List<Message>
                val downstream = first as FlowCollector<Any?>
                val result = value as GetCompletionsStreamedResult
                // All messages must share the first one's chatId; an empty list makes first()
                // throw NoSuchElementException.
                val chatId = messages.first().chatId
                if (messages.any { it.chatId != chatId }) {
                    throw IllegalStateException("Sending messages history from different chats")
                }
                val message = OpenAiResponseMapper.toMessage(result, System.currentTimeMillis(), chatId)
                downstream.emit(message)
            }
            else -> {
                val downstream = first as FlowCollector<Any?>
                // The remaining modes take the chat id directly from third, with the current time
                // as the timestamp.
                val result = value as GetCompletionsStreamedResult
                val message = OpenAiResponseMapper.toMessage(result, System.currentTimeMillis(), third as String)
                downstream.emit(message)
            }
        }
    }
}
