/*
 * Runs one of many unrelated callbacks chosen by kind, using the two values captured at
 * construction plus the single argument passed to invoke. Each branch casts first, second and p1
 * to the types its kind expects, so a kind paired with the wrong captured objects fails with a
 * ClassCastException when invoked, not when built. The branches cover text-range outlines and
 * styles, DAO insert adapters, lazy list and grid items, disposable objects, native
 * text-to-speech, navigation, analytics and touch input. Most branches return Unit; some return a
 * disposable, a new UI state or false.
 */
package unnamed

import timber.log.Timber
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import com.cyridex.feature_videogen.navigation.VideoGenNavController
import com.cyridex.feature_videogen.navigation.VideoGenNavigator
import com.cyridex.feature_videogen.navigation.navigateToRoute
import com.cyridex.feature_videogen.navigation.navigateWithUri
import com.cyridex.feature_whats_new.presentation.WhatsNewState
import java.io.File
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.flow.update

/**
 * kind, first and second are vals, so one instance runs the same branch with the same captured
 * objects on every call.
 */
class LambdaDispatcher4(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    // Link-style lambda; the scope itself is not captured.
    constructor(scope: mii, range: q10.c<*>, observer: nab) : this(4, range, observer)

    /**
     * p1 is the only per-call input; branches such as 1, 8, 11, 12, 13, 15 and 23 ignore it.
     */
    @Override
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val spec = first as DrawSpec
                val state = second as DrawSpecHost.State
                // state.current() is read on every call, so each draw uses the state's value at
                // that moment rather than a value fixed at construction.
                SpecDrawing.draw(p1 as xh6, spec, state.current())
                Unit
            }

            // Returns a new ResetOnDispose on every call; nothing is kept between calls.
            1 -> ResetOnDispose(first as mvc<Boolean>, second as ytc)
            // Kinds 2, 16, 17, 21 and 27 share one pattern: the captured entity and the tyf
            // argument go to the DAO's insertAdapter.d, while kind 28 passes a list to
            // insertAdapter.c instead.
            2 -> {
                (first as RecordDaoImpl).insertAdapter.d(p1 as tyf, second as RecordEntity)
                Unit
            }

            3 -> {
                val scope = first as mii
                val range = second as q10.c<*>
                val layerScope = p1 as jr8
                val text = scope.b
                val layoutState = scope.a
                val layout = layoutState.value as eii?
                val layoutText = layout?.a?.a
                var path: ur? = null
                // A layout built for different text is skipped, leaving path null so the layer
                // scope below is left untouched.
                if (text == layoutText) {
                    val currentLayout = layoutState.value as eii?
                    if (currentLayout != null) {
                        val paragraphs = currentLayout.b
                        val visibleRange = mii.c(range, currentLayout)
                        // When mii.c returns null for this range and layout, no path is built.
                        if (visibleRange != null) {
                            val end = visibleRange.c
                            val start = visibleRange.b
                            path = currentLayout.k(start, end)
                            val startBox = currentLayout.b(start)
                            val lastIndex = end - 1
                            val lastBox = currentLayout.b(lastIndex)
                            // left is the smaller x of the first and last character boxes when
                            // paragraphs.d gives the same value for both offsets, and 0.0f
                            // otherwise.
                            val left =
                                if (paragraphs.d(start) == paragraphs.d(lastIndex)) {
                                    min(lastBox.a, startBox.a)
                                } else {
                                    0.0f
                                }
                            val top = startBox.b
                            // Packs left into the upper 32 bits and top into the lower 32 bits as
                            // raw float bits: left = 2.0f and top = 1.0f give 0x400000003F800000,
                            // and the xor with 0x8000000080000000 turns that into
                            // 0xC0000000BF800000, the pair (-2.0f, -1.0f).
                            val offset = (left.toRawBits().toLong() shl 32) or
                                (top.toRawBits().toLong() and 0xffffffffL)
                            // Flipping both sign bits negates the packed offset
                            path.j(offset xor -0x7fffffff80000000L)
                        }
                    }
                }
                if (path != null) {
                    val outline = lii(path)
                    val shapeScope = layerScope as wsf
                    shapeScope.p(outline)
                    shapeScope.d(true)
                }
                Unit
            }

            4 -> {
                val range = first as q10.c<*>
                val interactionState = (second as nab).b
                val scope = p1 as q6i
                val annotation = range.a as hab
                val baseStyle = annotation.b()?.a
                // interactionState.h() is read as a bit mask: bit 1 selects the b style, bit 2 the
                // c style and bit 4 the d style, and each one is folded onto the previous result
                // with c. For h() = 5, focused = base.c(b), hovered = focused.c(null) and merged =
                // hovered.c(d). With a null base, the chain starts from the first selected
                // non-null style.
                var focusedStyle = if ((interactionState.h() and 1) != 0) annotation.b()?.b else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle)
                }
                var hoveredStyle = if ((interactionState.h() and 2) != 0) annotation.b()?.c else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                val pressedStyle = if ((interactionState.h() and 4) != 0) annotation.b()?.d else null
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle
                val marker = oef()
                val text = scope.a
                val styleAction = TriCaptureLambda(marker, range, mergedStyle, 28)
                val builder = q10.a(text)
                builder.f(styleAction)
                // The text is rebuilt from scope.a with the merged-style action for this range and
                // written back to scope.b on every call.
                scope.b = builder.l()
                Unit
            }

            5 -> invoke_5(
                first as List<Pair<sbe, wt9>>?,
                second as List<Pair<sbe, Function0<wt9>?>>?,
                p1 as sbe.a
            )

            6 -> {
                val layer = first as ar8
                val scope = second as on4
                val drawScope = p1 as yg4
                val drawContent = SingleCaptureLambda(drawScope, 14)
                val nodeScope = drawScope as fwa
                nodeScope.c(fu9.a(nodeScope.a.e()), layer, drawContent)
                gr8.a(drawScope, layer)
                // The layer's u is compared with the bitmap size packed as width in the upper 32
                // bits and height in the lower, so a 1080 x 1920 bitmap packs to (1080 shl 32) or
                // 1920. Nothing happens when layer.s is true or the two values match.
                if (!layer.s && !eu9.b(
                        layer.u,
                        ((LayerSnapshot.bitmap as iq).b.width.toLong() shl 32) or
                            ((LayerSnapshot.bitmap as iq).b.height.toLong() and 0xffffffffL)
                    )
                ) {
                    // A u of 0L also skips the work, so only a non-zero value that differs from
                    // the bitmap size hands a LayerResizeLambda to tl5.L on scope.
                    if (!eu9.b(layer.u, 0L)) {
                        tl5.L(scope, null, null, LayerResizeLambda(layer, null), 3)
                    }
                }
                Unit
            }

            7 -> {
                val state = first as ItemsUiState
                val function1 = second as Function1<Any?, Unit>
                val scope = p1 as x3b
                // Registers one entry per item with scope.h, pairing a key lambda and a default
                // content type with the item content; x24 wraps the content with the same constant
                // that invoke_34 uses.
                val items = state.items
                val key = NoCaptureLambda(5)
                val contentType = ItemsDefaultContentType
                val size = items.size
                val itemKey = ItemsKey(key, items)
                val itemContentType = ItemsContentType(contentType, items)
                val itemContent = ItemsContent(items, function1)
                scope.h(size, itemKey, itemContentType, x24(802480018, true, itemContent))
                Unit
            }

            8 -> invoke_8(
                first as mvc<Boolean>,
                second as p4b
            )

            9 -> {
                // Only a true argument forwards the option's value; false does nothing.
                if (p1 as Boolean) (second as Function1<Any?, Unit>).invoke((first as SelectableOption).value)
                Unit
            }

            10 -> {
                // Grid counterpart of kind 7: the same key, content-type and content trio is
                // registered through wxa.f, with its own x24 constant.
                val items = first as ArrayList<*>
                val function1 = second as Function1<Any?, Unit>
                val scope = p1 as uya
                val key = NoCaptureLambda(6)
                val contentType = GridItemsDefaultContentType
                val size = items.size
                val itemKey = GridItemsKey(key, items)
                val itemContentType = GridItemsContentType(contentType, items)
                val itemContent = GridItemsContent(items, function1)
                val content = x24(-1117249557, true, itemContent)
                (scope as wxa).f(size, itemKey, itemContentType, content)
                Unit
            }

            11 -> invoke_11(
                first as on4,
                second as ObserverRegistry
            )

            12 -> CallbackDisposable(first as ObserverRegistry, second as ObserverRegistry.Callback)

            13 -> {
                val registry = first as ObserverRegistry
                val listener = second as ObserverRegistry.Listener
                // The listener is added to registry.listeners before the ListenerDisposable is
                // built, so every invoke registers it again and the returned object receives both
                // registry and listener.
                registry.listeners.add(listener)
                ListenerDisposable(registry, listener)
            }

            14 -> invoke_14(
                first as NativeTtsEngine,
                second as List<String>,
                p1 as String
            )

            15 -> {
                val accumulator = first as FrameAccumulator
                val function1 = second as Function1<Float, Unit>
                // pending is read and zeroed before the callback runs, so the callback gets
                // exactly what has built up since the last call: with pending = 3.5f it receives
                // 3.5f and the accumulator starts again from 0.
                val pending = accumulator.pending
                accumulator.pending = 0.0f
                function1.invoke(pending)
                Unit
            }

            16 -> {
                (first as EntryDaoImpl).insertAdapter.d(p1 as tyf, second as EntryEntity)
                Unit
            }

            17 -> {
                (first as SessionDaoImpl).insertAdapter.d(p1 as tyf, second as SessionEntity)
                Unit
            }

            18 -> navigateToRoute(
                first as VideoGenNavigator,
                second as VideoGenNavController,
                p1 as String
            )

            19 -> navigateWithUri(
                first as VideoGenNavController,
                second as String?,
                p1 as Uri
            )

            20 -> invoke_20(
                first as List<VideoGenItem>,
                second as VideoGenViewModel,
                p1 as VideoGenViewModel.UiState
            )

            21 -> {
                (first as TaskDaoImpl).insertAdapter.d(p1 as tyf, second as TaskEntity)
                Unit
            }

            22 -> {
                val state = first as mvc<Boolean>
                val floatState = second as stc
                val value = p1 as Float
                // The Boolean state is set to true before the float value is written through
                // z8h.i.
                state.value = true
                (floatState as z8h).i(value)
                Unit
            }

            23 -> invoke_23(first as p8b, second as vfe)
            24 -> {
                val viewModel: BaseViewModel = first as TextInputViewModel
                val config = second as InputConfig
                // The submitted text comes from the call argument, while model and style come from
                // the captured config.
                viewModel.sendAction(
                    SubmitTextAction(
                        p1 as String,
                        config.model,
                        config.style
                    )
                )
                Unit
            }

            25 -> {
                val chosenLanguage = first as String
                val handler = second as VoiceInputHandler
                val identifiedLanguage = p1 as String
                // The identified language is logged on every call, whether or not it matches.
                Timber.d("identifiedLanguage $identifiedLanguage")
                val locale = Locale.ROOT
                // Both tags are lowercased with Locale.ROOT, so "EN" and "en" match and no event
                // is sent; only a mismatch tracks voice_error_undetect with both languages.
                if (chosenLanguage.lowercase(locale) != identifiedLanguage.lowercase(locale)) {
                    val tracker = handler.analytics.tracker
                    val event = AnalyticsEvent("voice_error_undetect")
                    AnalyticsEvent.putParam(event, "language_of_choice", chosenLanguage)
                    AnalyticsEvent.putParam(event, "entered_language", identifiedLanguage)
                    (tracker as AnalyticsTrackerImpl).track(event)
                }
                Unit
            }

            26 -> {
                val holder = first as IntHolder
                val onPressedChange = second as Function1<Boolean, Unit>
                val event = p1 as MotionEvent
                // 0 = ACTION_DOWN, 1 = ACTION_UP, 2 = ACTION_MOVE, 3 = ACTION_CANCEL
                when (event.actionMasked) {
                    // ACTION_DOWN and ACTION_MOVE report pressed only while holder.counter.h() is
                    // positive, while ACTION_UP and ACTION_CANCEL always report not pressed,
                    // whatever the counter.
                    0 -> {
                        if (holder.counter.h() > 0) {
                            onPressedChange.invoke(true)
                        }
                    }

                    1 -> onPressedChange.invoke(false)

                    2 -> {
                        if (holder.counter.h() > 0) {
                            onPressedChange.invoke(true)
                        }
                    }

                    3 -> onPressedChange.invoke(false)

                    else -> {}
                }
                // Every event yields false, whether or not it changed the pressed state.
                false
            }

            27 -> {
                (first as ItemDaoImpl).insertAdapter.d(p1 as tyf, second as ItemEntity)
                Unit
            }

            28 -> {
                (first as ItemDaoImpl).insertAdapter.c(p1 as tyf, second as ArrayList<*>)
                Unit
            }

            else -> {
                // Any kind not matched above, including negative values and anything past 28,
                // lands here and is treated as the What's New list.
                invoke_34(
                    first as WhatsNewState.Content,
                    second as Function1<Any?, Unit>,
                    (p1 as x3b),
                )
            }
        }
    }

    /**
     * Places every child in the fixed list at its stored offset first. Then each deferred child
     * goes at the offset its provider returns at this moment, or at 0L when the provider is null.
     * A null list is skipped.
     */
    private fun invoke_5(
        placeableAndOffset: List<Pair<sbe, wt9>>?,
        placeableAndOffsetDeferred: List<Pair<sbe, Function0<wt9>?>>?,
        placementScope: sbe.a,
    ) {
        if (placeableAndOffset != null) {
            val size = placeableAndOffset.size
            for (index in 0 until size) {
                val pair = placeableAndOffset[index]
                sbe.a.g(placementScope, pair.first, pair.second.a)
            }
        }
        if (placeableAndOffsetDeferred != null) {
            val size = placeableAndOffsetDeferred.size
            for (index in 0 until size) {
                val pair = placeableAndOffsetDeferred[index]
                val offsetProvider = pair.second
                val offset = if (offsetProvider != null) offsetProvider.invoke().a else 0L
                sbe.a.g(placementScope, pair.first, offset)
            }
        }
    }

    private fun invoke_8(
        b: mvc<Boolean>,
        p4bVar: p4b,
    ): Any {
        return ReleaseOnDispose(b, p4bVar)
    }

    /**
     * Hands RegistryStartLambda to tl5.L on scope with sn4.UNDISPATCHED, then returns a new
     * RegistryDisposable built without any reference to the registry or the scope.
     */
    private fun invoke_11(
        scope: on4,
        registry: ObserverRegistry,
    ): Any {
        tl5.L(scope, null, sn4.UNDISPATCHED, RegistryStartLambda(registry, null), 1)
        return RegistryDisposable()
    }

    private fun invoke_14(
        engine: NativeTtsEngine,
        chunks: List<String>,
        lang: String,
    ) {
        // A language of "und" is rejected up front and reported as an undefined-language error
        // without touching tts.
        val langCode = "und"
        if (lang != langCode) {
            val locale = Locale.forLanguageTag(LanguageTags.normalize(lang))
            // If engine.tts is null the result is null, which matches none of the available codes
            // and takes the unsupported-language error path.
            val result = engine.tts?.setLanguage(locale)

            if (result == TextToSpeech.LANG_AVAILABLE ||
                result == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                result == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
            ) {
                // Each chunk is synthesized into its own temporary .pcm file in the cache
                // directory, named with its index and given the utterance id utt_<index>. A failed
                // chunk is only logged, and the loop goes on with the rest.
                chunks.forEachIndexed { index: Int, text: String ->
                    val tempFile = File.createTempFile(
                        "tts_chunk_${index}_",
                        ".pcm",
                        (engine.contextProvider as ContextHolder).context.cacheDir
                    )
                    val err = engine.tts?.synthesizeToFile(
                        text,
                        Bundle(),
                        tempFile,
                        "utt_$index"
                    )
                    if (err == TextToSpeech.ERROR) {
                        Timber.d("synthesizeToFile error for chunk $index")
                    }
                }
            } else {
                engine.logger.log("msg: can't set language to native tts")

                // Both error paths set status to ERROR and reset position to 0 before handing an
                // error lambda to tl5.L on engine.scope.
                engine.state.update {
                    it.copy(
                        status = TtsStatus.ERROR,
                        position = 0L,
                    )
                }
                tl5.L(
                    engine.scope,
                    null,
                    null,
                    LanguageUnsupportedLambda(engine, null),
                    3
                )
            }
        } else {
            engine.logger.log("msg: can't define language for native tts")
            engine.state.update {
                it.copy(
                    status = TtsStatus.ERROR,
                    position = 0L,
                )
            }
            tl5.L(
                engine.scope,
                null,
                null,
                LanguageUndefinedLambda(engine, null),
                3
            )
        }
    }

    /**
     * Maps every item to a card in order and returns a copy of state with only items replaced.
     */
    private fun invoke_20(
        items: List<VideoGenItem>,
        viewModel: VideoGenViewModel,
        state: VideoGenViewModel.UiState,
    ): Any? {
        val newItems = items.map { item ->
            val generationId = item.generationId
            // A non-null generationId always yields a processing card, whatever the item's status.
            if (generationId != null) {
                ProcessingVideoCard(
                    item.id,
                    generationId,
                    VideoItemAction(viewModel, item, 1)
                )
            } else {
                when (item.status) {
                    IdleStatus -> {
                        PendingVideoCard(item.id)
                    }

                    FinishedStatus -> {
                        // The URL falls back from item.url to viewModel.urlCache[urlKey], and
                        // finally to an empty string when neither gives a value.
                        ReadyVideoCard(
                            item.id,
                            item.url ?: (item.urlKey?.let { key ->
                                viewModel.urlCache[key] as String?
                            } ?: ""),
                        )
                    }

                    FailedStatus -> {
                        // The failed card carries two VideoItemAction instances, with codes 2 and
                        // 0, while the processing card uses 1.
                        FailedVideoCard(
                            item.id,
                            VideoItemAction(viewModel, item, 2),
                            VideoItemAction(viewModel, item, 0)
                        )
                    }

                    else -> {
                        Failures.noWhenBranchMatched()
                        return null
                    }
                }
            }
        }
        return state.copy(items = newItems)
    }

    /**
     * Adds the observer to the owner's lifecycle as soon as this runs, then returns a
     * LifecycleObserverDisposable holding the owner and that same observer.
     */
    private fun invoke_23(
        lifecycleOwner: p8b,
        state: vfe,
    ): Any {
        val observer = ObserverLambda(state, 2)
        lifecycleOwner.lifecycle.a(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    /**
     * Same registration as kind 7, over content.items, but keys and content types come from
     * StatelessLambda(7) and StatelessLambda(8).
     */
    private fun invoke_34(
        content: WhatsNewState.Content,
        function1: Function1<Any?, Unit>,
        scopeBuilder: x3b,
    ) {
        val items = content.items
        val key = StatelessLambda(7)
        val contentType = StatelessLambda(8)
        val size = items.size
        val itemKey = WhatsNewItemsKey(key, items)
        val itemContentType = WhatsNewItemsContentType(contentType, items)
        val itemContent = WhatsNewItemsContent(items, function1)
        scopeBuilder.h(
            size,
            itemKey,
            itemContentType,
            x24(802480018, true, itemContent),
        )
    }
}
