/*
 * Packs many one-argument lambdas into one function class. The selector picks the body, capturedA
 * and capturedB hold the two values it closed over, and the argument to invoke is the value the
 * caller supplies. Bodies copy chat state, register lazy list items, set navigation options,
 * forward navigator calls, handle a cache editor failure, map a state and set up native
 * text-to-speech. The rest pass their captures to short-named helpers. Instances share no state.
 */
package app.chat3

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import app.chat.handlers.FollowUpHandlerHolder
import app.chat4.ImageResultHandler
import app.chat.ui.ItemAccessor
import app.chat.ui.LazyActionContent
import app.locale.LanguageTags
import app.nav.NavOptionsLambdas
import app.speech.TtsManager
import app.tts.TtsStateTask
import app.speech.TtsStatus
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_image_settings.model.ImageSettings
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.cache.DiskLruCache

class ChatLambdaDispatch(
    val selector: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : (Any?) -> Any? {
    /**
     * Captures are typed Any?, so a selector paired with captures of other types fails with
     * ClassCastException only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            // Both captures are Ref.ObjectRef boxes read at call time, so values assigned after
            // construction are seen; an unset chatType throws as a lateinit read would, while
            // imageSettings may be null.
            val (chatType, imageSettings) = capturedA as Ref.ObjectRef<*> to capturedB as Ref.ObjectRef<*>
            (p1 as ChatState).copy(
                chatType = (chatType.element
                    ?: throw UninitializedPropertyAccessException("lateinit property chatType has not been initialized")) as ChatType,
                imageSettings = imageSettings.element as ImageSettings?
            )
        }
        1 -> {
            // Registers one unkeyed lazy item per entry of url.items; the accessor and content
            // take the list and listener and differ from branch 2 only by their tag arguments.
            val (url, listener, owner) = Triple(capturedA as ListRowState, capturedB as Function2<*, *, *>, p1 as LazyListScope)
            owner.items(url.items.size, null, ItemAccessor(url.items, 3), composableLambdaInstance(802480018, true, LazyActionContent(url.items, listener, url, 1)))
            Unit
        }
        2 -> {
            val (params, handler, owner) = Triple(capturedA as ArrayRowState, capturedB as Function2<*, *, *>, p1 as LazyListScope)
            owner.items(params.items.size, null, ItemAccessor(params.items, 4), composableLambdaInstance(802480018, true, LazyActionContent(params.items, handler, params, 2)))
            Unit
        }
        3 -> {
            val (handler, chatSettings, state) = Triple(capturedA as FollowUpHandlerHolder, capturedB as ChatSettings, p1 as ChatState)
            // Items are rebuilt from the new chatSettings and the current llm, and those settings
            // are stored in the same copy.
            state.copy(items = handler.buildItems(chatSettings, state.llm, state.items), chatSettings = chatSettings)
        }
        4 -> {
            val (handler, chatState, state) = Triple(capturedA as FollowUpHandlerHolder, capturedB as ChatState, p1 as ChatState)
            // Settings and llm come from the captured chatState, while items come from the state
            // passed in.
            state.copy(items = handler.buildItems(chatState.chatSettings, chatState.llm, state.items))
        }
        5 -> {
            val (_, imageSettings, state) = Triple(capturedA as ImageResultHandler, capturedB as ImageSettings, p1 as ChatState)
            var items = state.items
            val currentTimeMillis = System.currentTimeMillis()
            val settingsItem = ImageSettingsItem(currentTimeMillis, imageSettings)
            // Needs at least two items, since the second-to-last entry is read before any case is
            // chosen.
            val beforeLast = items[items.size - 2]
            val last = items.last()
            if (last is ImageSettingsItem) {
                // Moves the settings entry to the end by replacing the existing one in place
                val index = items.indexOf(last)
                if (index != -1) {
                    val list = items.toMutableList()
                    list.add(index + 1, settingsItem)
                    list.removeAt(index)
                    items = list.toList()
                }
            } else if (beforeLast is ImageSettingsItem && last is ResponseItem) {
                // Example: [A, settings, response] drops index 1 and appends, giving [A, response,
                // newSettings].
                val list = items.toMutableList()
                items = list
                list.removeAt(items.lastIndex - 1)
                list.add(settingsItem)
            } else {
                items = items + settingsItem
            }
            state.copy(items = items, imageSettings = imageSettings)
        }
        6 -> {
            val destination = capturedA as NavDestination
            val navController = capturedB as NavController
            val opts = p1 as NavOptionsBuilder
            // Animations are set for every destination; popUpTo is considered only for graph
            // destinations.
            opts.anim(NavOptionsLambdas(26))
            if (destination is NavGraph) {
                // Pops up to the start destination unless the current destination's parent lies in the target's hierarchy
                if (destination.hierarchy.none { it == navController.currentDestination?.parent }) {
                    opts.popUpTo(navController.graph.findStartDestination().id, NavOptionsLambdas(27))
                }
            }
            Unit
        }
        7 -> {
            val navigator = capturedA as Navigator<NavDestination>
            val navOptions = capturedB as NavOptions?
            val entry = p1 as NavBackStackEntry
            val destination = entry.destination
            // A null from navigate stays null; the same destination reuses the entry, while a
            // different one gets a new back stack entry with that destination's default arguments
            // added.
            navigator.navigate(destination, entry.arguments, navOptions, null)
                ?.let { if (it == destination) entry else navigator.state.createBackStackEntry(it, it.addInDefaultArgs(entry.arguments)) }
        }
        8 -> {
            val cache = capturedA as DiskLruCache
            val editor = capturedB as DiskLruCache.Editor
            // The exception is only cast; the editor's c() runs while holding the cache's monitor.
            p1 as IOException
            synchronized(cache) {
                editor.c()
            }
            Unit
        }
        9 -> {
            val fallbackPainter = capturedA as m0.b_2?
            val errorPainter = capturedB as m0.b_2?
            when (val state = p1 as k4.h_2?) {
                is k4.f_2 -> state
                is k4.e_2 -> {
                    // Only k4.e_2 states can change: fallbackPainter is used when result.c is an
                    // x4.o_2, otherwise errorPainter; a null painter or any other state returns
                    // the state unchanged.
                    val result = state.b
                    if (result.c is x4.o_2) {
                        if (fallbackPainter != null) k4.e_2(fallbackPainter, result) else state
                    } else if (errorPainter != null) {
                        k4.e_2(errorPainter, result)
                    } else {
                        state
                    }
                }
                else -> state
            }
        }
        10 -> {
            val manager = capturedA as TtsManager
            val chunks = capturedB as List<*>
            // "und" is the BCP 47 tag for an undetermined language and takes the error branch;
            // other tags are normalized before Locale parsing.
            val tag = p1 as String?
            if (tag != "und") {
                val locale = Locale.forLanguageTag(LanguageTags.normalize(tag!!))
                // A null textToSpeech gives a null result, which matches no success code and is
                // handled as a failure.
                val result = manager.textToSpeech?.setLanguage(locale)
                if (result != TextToSpeech.LANG_AVAILABLE && result != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                    result != TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
                ) {
                    manager.logger.log("msg: can't set language to native tts")
                    manager.state.update { it.copy(status = TtsStatus.ERROR, elapsedMs = 0L) }
                    // Failure sets status ERROR with elapsedMs 0, then launches TtsStateTask with
                    // tag 3, or 4 in the undetermined case.
                    manager.scope.launch(block = TtsStateTask(manager, null, 3))
                } else {
                    // Each chunk goes to its own temp file in the cache directory, with utterance
                    // ids utt_0, utt_1 and so on by index.
                    chunks.forEachIndexed { index, chunk ->
                        val file = File.createTempFile("tts_chunk_${index}_", ".pcm", manager.contextProvider.context.cacheDir)
                        val status = manager.textToSpeech?.synthesizeToFile(chunk as String?, Bundle(0), file, "utt_$index")
                        // An error on one chunk calls Oe.d_2.p and the loop continues with the
                        // next chunk.
                        if (status == TextToSpeech.ERROR) {
                            Oe.d_2.p(arrayOf<Any>())
                        }
                    }
                }
            } else {
                manager.logger.log("msg: can't define language for native tts")
                manager.state.update { it.copy(status = TtsStatus.ERROR, elapsedMs = 0L) }
                manager.scope.launch(block = TtsStateTask(manager, null, 4))
            }
            Unit
        }
        11 -> {
            val holder = capturedA as x.C_2
            val entry = capturedB as x.A_2
            p1 as O.H_2?
            holder.a.b(entry)
            // The flag is set only after holder.a.b(entry) has run.
            holder.b.value = true
            A0.c0_2(4, holder, entry)
        }
        12 -> {
            val scope = capturedA as CoroutineScope
            val state = capturedB as x.e0_2
            // CoroutineStart.UNDISPATCHED runs the block on the calling thread until its first
            // suspension, before x.d0_2() is returned.
            p1 as O.H_2?
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = N.g_2(state, null))
            x.d0_2()
        }
        13 -> {
            val owner = capturedA as x.e0_2
            val child = capturedB as x.e0_2
            p1 as O.H_2?
            owner.j.add(child)
            // child is added to owner.j before A0.c0_2 is built.
            A0.c0_2(5, owner, child)
        }
        14 -> {
            val owner = capturedA as x.e0_2
            val entry = capturedB as x.Z_2
            p1 as O.H_2?
            A0.c0_2(6, owner, entry)
        }
        15 -> {
            val path = capturedA as h0.g_2
            val brush = capturedB as h0.B_2
            val scope = p1 as z0.E_2
            // scope.b() runs before j0.d_2.l0 receives the path and brush.
            scope.b()
            j0.d_2.l0(scope, path, brush, 0.0f, null, 60)
            Unit
        }
        16 -> {
            val outline = capturedA as h0.w_2
            val brush = capturedB as h0.B_2
            val scope = p1 as z0.E_2
            scope.b()
            // Same as branch 15, passing outline.e instead of a captured path.
            j0.d_2.l0(scope, outline.e, brush, 0.0f, null, 60)
            Unit
        }
        17 -> {
            val owner = capturedA as B.i_2
            val request = capturedB as B.h_2
            // The throwable is ignored; owner.b(request) runs whether it is null or not.
            p1 as Throwable?
            owner.b(request)
            Unit
        }
        else -> {
            val (placeable, parent) = capturedA as x0.X_2 to capturedB as z.U_2
            val scope = p1 as x0.W_2
            // The offset negates parent.c0.d() and is scaled by parent.z0(), then rounded: d() =
            // 2.5 and z0() = 10 give -25.
            val offset = -(parent.c0.d() as Number).toFloat()
            x0.W_2.r(scope, placeable, (parent.z0() * offset).roundToInt(), null, 12)
            Unit
        }
    }
}
