/*
 * Packs many small callbacks into one function object. The integer kind chosen at construction
 * picks a branch, the two captured values are cast to that branch's types, and the invocation
 * argument supplies the per-call input. The branches cover drawing, font resolution, grid span
 * layout, placement, state updates and thread hand-off, and several register something and return
 * an object holding what was registered. Kind 23 builds a kind 24 dispatcher that captures the
 * current thread, so later updates either run inline on that thread or are launched on the scope.
 * Font resolution in kind 2 relies on the private closestWeight and fontsWithWeight helpers.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Runs one of several callbacks, selected by [kind], on the captured [first] and [second] values.
 */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each branch casts first, second and p to fixed types, so a dispatcher built with mismatched
     * values fails only when it is invoked, not when it is constructed.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val path = first as AndroidPathWrapper
                val brush = second as Brush2
                val scope = p as ContentDrawer
                // Content is drawn before the path, so the path is painted on top of it.
                scope.drawContent()
                DrawHelpers.drawPath(scope, path, brush, 0.0f, null, null, 0, 60)
                Unit
            }
            1 -> {
                val holder = first as RequestHolder
                val completion = second as CompletionSignal
                val success = p as Boolean
                // A failed result clears the holder's pending request before the completion is
                // signalled, so anything woken by complete already sees it cleared; a success
                // leaves the request in place.
                if (!success) {
                    holder.pendingRequest = null
                }
                completion.complete(success)
                Unit
            }
            2 -> {
                val resolver = first as FontResolver
                val request = second as TypefaceQuery
                val onAsyncCompletion = p as (Any?) -> Any?
                val listAdapter = resolver.listAdapter
                val fontLoader = resolver.fontLoader
                val createDefaultTypeface = resolver.createDefaultTypeface
                val family = request.family
                val style = request.style
                val weight = request.weight
                // Only FontListFamily families go through list matching; any other family leaves
                // result null and drops to the platform lookup below.
                var result: Any? = if (family !is FontListFamily) {
                    null
                } else {
                    var fonts: List<*> = family.fonts()
                    var matching = ArrayList<Any?>(fonts.size)
                    for (i in fonts.indices) {
                        val font = fonts[i]
                        val entry = font as FontEntry
                        // The first pass keeps only fonts whose weight and style both equal the
                        // request.
                        if (entry.weight() == weight && entry.style() == style) {
                            matching.add(font)
                        }
                    }
                    // With no exact match, the candidates narrow to the requested style when at
                    // least one font has it, otherwise all fonts stay candidates, and one weight
                    // is then chosen by closestWeight.
                    if (matching.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in fonts.indices) {
                            val font = fonts[i]
                            if ((font as FontEntry).style() == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        val target = weight.weight
                        // Light weights prefer a lighter match, bold weights a heavier one,
                        // normal weights first look up to the medium weight and then above it.
                        matching = if (weight.compareTo(FontWeightValue.W400) < 0) {
                            // For example, a request for 300 over fonts of 400 and 700 finds
                            // nothing lighter, so it falls back to the nearest heavier weight,
                            // 400.
                            fontsWithWeight(fonts, closestWeight(fonts, target, null, null, true))
                        } else {
                            val medium = FontWeightValue.W500
                            if (weight.compareTo(medium) > 0) {
                                fontsWithWeight(fonts, closestWeight(fonts, target, null, null, false))
                            } else {
                                // For example, a 400 request over fonts of 300 and 600 skips 600
                                // because of the upper bound of 500, so 300 is chosen; only when
                                // no font is at or below 500 does the second search, bounded below
                                // by 500, pick the nearest heavier weight.
                                val upToMedium = fontsWithWeight(fonts, closestWeight(fonts, target, null, medium, false))
                                if (upToMedium.isEmpty()) {
                                    fontsWithWeight(fonts, closestWeight(fonts, target, FontWeightValue.W500, null, false))
                                } else {
                                    upToMedium
                                }
                            }
                        }
                    }
                    // resolveFirst returns a pair; when its first value is null the second value
                    // is wrapped as an immediate result, otherwise the list still has to be
                    // loaded.
                    val resolved = FontListLoading.resolveFirst(matching, request, listAdapter.typefaceCache, fontLoader, createDefaultTypeface)
                    val loadList = resolved.first as List<*>?
                    val initial = resolved.second
                    if (loadList == null) {
                        ImmediateTypefaceResult(initial)
                    } else {
                        val loader = PendingFontLoader(loadList, initial, request, listAdapter.typefaceCache, onAsyncCompletion, fontLoader)
                        // The loader is started undispatched on the adapter's scope, and the
                        // returned async result wraps the same loader instance that was given
                        // onAsyncCompletion.
                        Launcher.launch(listAdapter.scope, null, LaunchStart.UNDISPATCHED, LoadFontsTask(loader, null), 1)
                        AsyncTypefaceResult(loader)
                    }
                }
                // Reached for non-list families; the typeface comes from the platform adapter or
                // from the family itself.
                if (result == null) {
                    val platformAdapter = resolver.platformTypefaces.adapter
                    val immediate = run {
                        // Default or null families and generic families are created by the
                        // platform adapter, and loaded families reuse their native typeface. Any
                        // other family makes the run block yield null, which leads to the failure
                        // branch.
                        val typeface: Typeface? = when (family) {
                            is DefaultFamily, null ->
                                platformAdapter.createDefault(style, weight)
                            is GenericFamily ->
                                platformAdapter.createNamed(family, weight, style)
                            is LoadedFamily ->
                                (family.typeface() as AndroidTypefaceImpl).nativeTypeface()
                            else ->
                                return@run null
                        }
                        ImmediateTypefaceResult(typeface)
                    }
                    if (immediate != null) {
                        result = immediate
                    } else {
                        ErrorUtils.fail("Could not load font")
                        // The result is set to null after fail, so null is returned if fail
                        // returns normally.
                        result = null
                    }
                }
                result
            }
            3 -> {
                val registry = first as EntryRegistry
                val entry = second as EntryRegistry.Entry
                // The entry is added and hasEntries is raised in the same step; the returned
                // EntryRemoval captures this registry and entry.
                registry.entries.add(entry)
                registry.hasEntries.setValue(true)
                EntryRemoval(registry, entry)
            }
            4 -> {
                val provider = first as SpanLayoutProvider
                val measurer = second as LineMeasurer
                // p is a line number. Each span in that line is paired with its item index,
                // counting up from firstIndex, and with constraints starting at the running slot
                // offset. For spans 1, 2 and 1 with firstIndex 10, the calls are
                // childConstraints(0, 1), (1, 2) and (3, 1) for indices 10, 11 and 12.
                val config = provider.lineConfiguration(p as Int)
                var index = config.firstIndex
                val spans = config.spans
                val list = ArrayList<Pair<Int, LayoutConstraints>>(spans.size)
                val size = spans.size
                var start = 0
                for (i in 0 until size) {
                    val span = (spans[i] as ItemSpan).packed.toInt()
                    list.add(Pair(index, LayoutConstraints.wrap(measurer.childConstraints(start, span))))
                    index++
                    start += span
                }
                list
            }
            5 -> {
                val measurer = first as LineMeasurer
                val itemFactory = second as GridItemFactory
                val index = p as Int
                val spanProvider = measurer.spanProvider
                val slotsPerLine = spanProvider.slotsPerLine
                val span = spanProvider.spanOf(index)
                // A single item is measured alone, so its constraints start at slot 0 and cover
                // only its own span.
                val constraints = measurer.childConstraints(0, span)
                itemFactory.createItem(index, 0, span, itemFactory.defaultSpacing, constraints)
            }
            6 -> {
                val holder = first as StateHolder
                val key = second
                // The key is recorded as active, and the returned KeyRemoval captures the same
                // holder and key.
                holder.activeKeys.add(key)
                KeyRemoval(holder, key)
            }
            7 -> {
                val store = first as StateStore
                val storeKey = second as StoreKey
                val map = p as Map<*, *>
                StateHolder(store, map, storeKey)
            }
            8 -> {
                val controller = first as PopupController
                val function = second as (Any?) -> Any?
                val visible = p as Boolean
                // The popup is hidden before the callback receives the visibility value.
                controller.hide()
                function(visible)
                Unit
            }
            9 -> {
                val controller = first as PopupController
                val anchor = second as PopupAnchor
                // The anchor is stored on the controller before the disposer for that controller
                // is returned.
                controller.anchor = anchor
                PopupDisposer(controller)
            }
            10 -> {
                val state = first as ValueState
                val handle = second as CompositionHandle
                StateEffectResult(state, handle)
            }
            11 -> {
                val registry = first as ListenerRegistry
                val listener = second as Listener
                registry.register(listener)
                EmptyEffectResult()
            }
            12 -> {
                val node = first as OffsetModifierNode
                val child = second as MeasuredChild
                val scope = p as MeasuredChild.Placement
                val rtlAware = node.rtlAware
                val x = node.x
                // placeRelative is used only when rtlAware is set; both offsets are rounded to
                // whole pixels with roundToPx.
                if (rtlAware) {
                    MeasuredChild.Placement.placeRelative(scope, child, scope.roundToPx(x), scope.roundToPx(node.y))
                } else {
                    MeasuredChild.Placement.place(scope, child, scope.roundToPx(x), scope.roundToPx(node.y))
                }
                Unit
            }
            13 -> {
                val onChange = first as (Any?, Any?) -> Any?
                val session = second as InputSession
                val value = (p as TextChange.Update).value
                // The callback receives the new value together with the text the session currently
                // holds.
                onChange(value, session.currentState().text)
                Unit
            }
            14 -> {
                val state = first as MutableValueState
                val placeables = second as ArrayList<*>
                val scope = p as MeasuredChild.Placement
                val placeAll = CallbackDispatcher(placeables, 21)
                // The flag is on only while placeAll runs, so only those placements are done with
                // it set, and it is cleared before the state is read.
                scope.frameOfReferencePlacement = true
                placeAll.invoke(scope)
                scope.frameOfReferencePlacement = false
                state.getValue()
                Unit
            }
            15 -> {
                val callback = first as (Any?) -> Any?
                val state = second as MutableValueState
                val b = p as Boolean
                callback(b)
                // The callback always sees the value first; the state is set to true only when the
                // value is false.
                if (!b) {
                    state.setValue(true)
                }
                Unit
            }
            16 -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                lifecycle.addObserver(observer)
                ObserverRemoval(lifecycle, observer)
            }
            17 -> {
                val dao = first as EntityDao
                val entity = second as StoredEntity
                val statement = p as SqlStatement
                // The entity's fields are bound to the given statement through the insert adapter.
                dao.insertAdapter.bind(statement, entity)
                Unit
            }
            18 -> {
                val continuation = first as PendingContinuation
                val callback = second as ResultCallback?
                (continuation as CancellableTask).resume(p)
                callback?.onResult(p)
                Unit
            }
            19 -> {
                val host = first as ObserverHost
                val function0 = second as () -> Any?
                val disposed = synchronized(host.lock) {
                    host.disposed
                }
                if (disposed) {
                    EmptyHandle()
                } else {
                    val callback = ObserverCallback(host, function0)
                    CallbackHandle(callback)
                }
            }
            20 -> {
                val insetsState = first as InsetsState
                val outer = second as InsetsValue
                val inner = p as InsetsValue
                val combined = CombinedInsets(outer, inner)
                // The outer and inner insets are combined and stored as the consumed value.
                insetsState.consumed.setValue(combined)
                Unit
            }
            21 -> {
                val onFrame = first as (Any?, Any?) -> Any?
                val converter = second as VectorConverter
                val frame = p as AnimationFrame
                // The callback receives the frame's current value and its velocity, converted back
                // from vector form.
                onFrame(frame.valueState.getValue(), (converter as VectorConverterImpl).fromVector.invoke(frame.velocityVector))
                Unit
            }
            22 -> {
                val parent = first as TransitionNode
                val child = second as TransitionNode
                parent.children.add(child)
                ChildRemoval(parent, child)
            }
            23 -> {
                val source = first as UpdateSource
                val scope = second as WorkScope
                // The thread that registers the listener is captured, so updates arriving on that
                // same thread later run inline in kind 24.
                val listener = UpdateListener(ActionDispatcher(24, Thread.currentThread(), scope))
                (source as UpdateSourceImpl).setUpdateListener(listener)
                UpdateListenerReset(source)
            }
            24 -> {
                val ownerThread = first
                val scope = second as WorkScope
                val function0 = p as () -> Unit
                // Runs directly on the owning thread, otherwise hands the action to the scope.
                if (ownerThread === Thread.currentThread()) {
                    function0.invoke()
                } else {
                    Launcher.launch(scope, null, null, RunOnScopeTask(function0, null), 3)
                }
                Unit
            }
            25 -> {
                val cache = first as TypefaceCache
                val request = second as TypefaceQuery
                val outcome = p as TypefaceOutcome
                // The write is done under the cache lock. A cacheable outcome is stored under its
                // request; any other outcome removes the earlier entry for that request, so it is
                // not served again.
                synchronized(cache.lock) {
                    if (outcome.isCacheable()) {
                        cache.entries.put(request, outcome)
                    } else {
                        cache.entries.remove(request)
                    }
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 25 falls here and attaches the view.
                val attacher = first as ViewAttacher
                val view = second as View
                attacher.attach(view)
                ViewDetacher(attacher, view)
            }
        }
    }

    // Finds the closest weight below and above the target, optionally limited to the given bounds.
    private fun closestWeight(
        fonts: List<*>,
        target: Int,
        lowerBound: FontWeightValue?,
        upperBound: FontWeightValue?,
        preferLower: Boolean,
    ): FontWeightValue? {
        // lower tracks the heaviest weight below the target and higher the lightest weight above
        // it; both bounds are inclusive, and fonts outside them are skipped.
        var lower: FontWeightValue? = null
        var higher: FontWeightValue? = null
        for (i in fonts.indices) {
            val candidate = (fonts[i] as FontEntry).weight()
            if (upperBound != null && candidate.weight > upperBound.weight) {
                continue
            }
            if (lowerBound != null && candidate.weight < lowerBound.weight) {
                continue
            }
            val value = candidate.weight
            if (value < target) {
                if (lower == null || value > lower.weight) {
                    lower = candidate
                }
            } else if (value <= target) {
                lower = candidate
                higher = candidate
                break
            } else if (higher == null || value < higher.weight) {
                higher = candidate
            }
        }
        // With weights 300 and 700 and a target of 500, lower is 300 and higher is 700, so
        // preferLower gives 300 and otherwise 700. Null comes back only when no font lies within
        // the bounds.
        return if (preferLower) lower ?: higher else higher ?: lower
    }

    /**
     * Keeps the fonts whose weight equals the given one, in their original order.
     */
    private fun fontsWithWeight(fonts: List<*>, weight: FontWeightValue?): ArrayList<Any?> {
        val matching = ArrayList<Any?>(fonts.size)
        for (i in fonts.indices) {
            val font = fonts[i]
            if ((font as FontEntry).weight() == weight) {
                matching.add(font)
            }
        }
        return matching
    }
}
