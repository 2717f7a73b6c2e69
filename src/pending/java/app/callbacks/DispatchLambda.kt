/*
 * Routes many one-argument callbacks through a single class. The kind value picks a branch of
 * invoke, first and second hold the two values that branch captured, and arg is the value given at
 * call time. The branches cover layout placement, scroll dispatch, link styling and highlight
 * clipping, DAO inserts, state registry setup, scheduler shutdown and chat message toggling. Each
 * branch casts first, second and arg to its own expected types, so an instance whose kind doesn't
 * match its values fails with ClassCastException when invoked. Kinds 5, 6 and 25 and the final
 * branch return a built object; every other branch returns Unit.
 */
package app.callbacks

import android.graphics.Matrix
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Any kind outside 0 to 28, negative values included, falls through to the chat branch at the end
 * of invoke.
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Builds the kind 22 callback, storing range as first and interaction as second; source is
     * taken but not stored.
     */
    constructor(
        source: textlink.LinkHighlighter,
        range: richtext.SpanRange,
        interaction: textlink.LinkInteraction,
    ) : this(22, range, interaction)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Removes the captured waiter from the owner's queue; the Throwable passed as arg
                // plays no part in the removal.
                val folderLink = first as PendingWaiters
                val monitor = second as Waiter
                val error = arg as Throwable?
                val mutex = folderLink.queue as vector.ItemVector
                mutex.remove(monitor)
                return Unit
            }
            1 -> {
                val proToolRoyale = first as ScrollDispatcher
                val drawState = second as ScrollLogic
                val offsetVal = (arg as PackedOffset).packed
                // Picks axis selector 1 for a horizontal ScrollLogic and 2 for any other
                // orientation, applied to the packed offset before it is dispatched.
                val offset = if (drawState.orientation == Axis.Horizontal) geometry.AxisOffsets.onAxis(1, offsetVal) else geometry.AxisOffsets.onAxis(2, offsetVal)
                proToolRoyale.dispatchScroll(1, offset)
                return Unit
            }
            2 -> {
                val app = first as DeltaAccumulator
                val firstUpdate = second as (Any?) -> Any?
                val time = arg as Long
                // Reads the pending delta and zeroes it before the callback runs, so each
                // accumulated amount is handed on once. For example, a pending 3.5f reaches the
                // callback as 3.5f and leaves the field at 0f. The frame time in arg is not used.
                val lastNanos = app.pendingDelta
                app.pendingDelta = 0f
                firstUpdate.invoke(lastNanos)
                return Unit
            }
            3 -> {
                val transformElementNew = first as modifier.OffsetNode
                val node = second as layout.PlaceableItem
                val participant = arg as layout.PlacingScope
                // With rtlAware the node is placed relative to layout direction, otherwise at
                // absolute coordinates; x and y are converted to pixels through the placing scope
                // in both cases.
                if (transformElementNew.rtlAware) layout.PlacingScope.placeRelative(participant, node, participant.toPixels(transformElementNew.x), participant.toPixels(transformElementNew.y))
                else layout.PlacingScope.place(participant, node, participant.toPixels(transformElementNew.x), participant.toPixels(transformElementNew.y))
                return Unit
            }
            4 -> {
                val newText = first as String
                val translatorMainViewModel = second as voice.VoiceInputController
                val consolidatedText = arg as String
                val analyticService = logsetup.AppLoggers.mainLog
                val parameters = emptyArray<Any?>()
                analyticService.debug(*parameters)
                // Both language values are lowercased with Locale.ROOT, so "EN" and "en" count as
                // equal and no event is sent.
                val lowerNewText = newText.lowercase(Locale.ROOT)
                val lowerConsText = consolidatedText.lowercase(Locale.ROOT)
                // only report when the detected language differs from the chosen one
                if (lowerNewText != lowerConsText) {
                    val analyticsManager = translatorMainViewModel.analytics
                    val tracker = analyticsManager.tracker
                    val event = common.TrackedEvent("voice_error_undetect")
                    common.TrackedEvent.putParam(event, "language_of_choice", newText)
                    common.TrackedEvent.putParam(event, "entered_language", consolidatedText)
                    (tracker as tracking.EventTrackerImpl).track(event)
                }
                return Unit
            }
            5 -> {
                val viewModel = first as stateholder.RegistryEntry
                val repository = second
                arg as runtime.DisposableScope
                // Registers the captured key with the entry's active keys, then returns a
                // DisposeCallback of kind 2 that carries the same entry and key.
                viewModel.activeKeys.register(repository)
                return effects.DisposeCallback(2, viewModel, repository)
            }
            6 -> {
                val repositoryLive = first as registry.StateRegistry
                val viewModel = second as registry.RegistryOwner
                val intMap = arg as Map<*, *>
                // Builds a RegistryEntry from the captured registry, the map passed as arg and the
                // captured owner.
                return stateholder.RegistryEntry(repositoryLive, intMap, viewModel)
            }
            7 -> {
                val warning = first as dao.WarningDao
                val item = second as entity.WarningEntry
                val purchases = arg as sqlite.DbConnection
                // Kinds 7 to 20 share one pattern: the DAO captured in first writes the entity or
                // list captured in second through its insert adapter, using the connection passed
                // in as arg.
                warning.insertAdapter.insert(purchases, item)
                return Unit
            }
            8 -> {
                val licenseCameraModel = first as dao.LicenseDao
                val licenseCamera = second as entity.LicenseEntry
                val subscriptionCameraModel = arg as sqlite.DbConnection
                licenseCameraModel.insertAdapter.insert(subscriptionCameraModel, licenseCamera)
                return Unit
            }
            9 -> {
                val model = first as dao.PlanDao
                val plan = second as entity.PlanEntry
                val proModel = arg as sqlite.DbConnection
                model.insertAdapter.insert(proModel, plan)
                return Unit
            }
            10 -> {
                val model = first as dao.PlanOptionDao
                val plan = second as entity.PlanOptionEntry
                val proModel = arg as sqlite.DbConnection
                model.insertAdapter.insert(proModel, plan)
                return Unit
            }
            11 -> {
                val warning = first as dao.ProductDao
                val products = second as List<*>
                arg as sqlite.DbConnection
                // Kinds 11, 13 and 19 insert a whole list in one insertAll call; the other insert
                // kinds write a single entity.
                warning.insertAdapter.insertAll(arg, products)
                return Unit
            }
            12 -> {
                val policyModel = first as dao.PolicyDao
                val product = second as entity.PolicyEntry
                val productDetailsResponseModel = arg as sqlite.DbConnection
                policyModel.insertAdapter.insert(productDetailsResponseModel, product)
                return Unit
            }
            13 -> {
                val responseModel = first as dao.ResponseDao
                val products = second as java.util.ArrayList<*>
                val responseModel2 = arg as sqlite.DbConnection
                responseModel.insertAdapter.insertAll(responseModel2, products)
                return Unit
            }
            14 -> {
                val responseModel2 = first as dao.ListingDao
                val listViewModel = second as entity.ListingEntry
                val weeklyModel = arg as sqlite.DbConnection
                responseModel2.insertAdapter.insert(weeklyModel, listViewModel)
                return Unit
            }
            15 -> {
                val warningModel = first as dao.AlertDao
                val warningPrefs = second as entity.AlertEntry
                val warningModels = arg as sqlite.DbConnection
                warningModel.insertAdapter.insert(warningModels, warningPrefs)
                return Unit
            }
            16 -> {
                val warningModel = first as dao.NoticeDao
                val warningPrefs = second as entity.NoticeEntry
                val warningModels = arg as sqlite.DbConnection
                warningModel.insertAdapter.insert(warningModels, warningPrefs)
                return Unit
            }
            17 -> {
                val yearModel = first as dao.YearlyDao
                val yearPro = second as entity.YearlyEntry
                val listenerModel = arg as sqlite.DbConnection
                yearModel.insertAdapter.insert(listenerModel, yearPro)
                return Unit
            }
            18 -> {
                val policyModel = first as dao.TermsDao
                val policyModel2 = second as entity.TermsEntry
                val billingLibraryModel = arg as sqlite.DbConnection
                policyModel.insertAdapter.insert(billingLibraryModel, policyModel2)
                return Unit
            }
            19 -> {
                val models = first as dao.ModelDao
                val models1 = second as java.util.ArrayList<*>
                val models3 = arg as sqlite.DbConnection
                models.insertAdapter.insertAll(models3, models1)
                return Unit
            }
            20 -> {
                val models4 = first as dao.ModelDao
                val models5 = second as entity.ModelEntry
                val model3 = arg as sqlite.DbConnection
                models4.insertAdapter.insert(model3, models5)
                return Unit
            }
            21 -> {
                val selection = first as List<*>
                val session = second as textlink.InlineLayout
                val iter = arg as layout.PlacingScope
                // A null result from resolvePlaceables places nothing. Otherwise each pair gives a
                // placeable and an optional position lambda, and a null lambda places the item at
                // packed position 0L.
                val placeables = placement.InlineContent.resolvePlaceables(selection, session.layout)
                if (placeables != null) {
                    val size = placeables.size
                    for (i in 0 until size) {
                        val pair = placeables[i] as Pair<*, *>
                        val selected = pair.first as layout.PlaceableItem
                        val updateItems = pair.second as (() -> Any?)?
                        layout.PlacingScope.placeAt(iter, selected, if (updateItems != null) (updateItems.invoke() as unit.IntPosition).packed else 0L)
                    }
                }
                return Unit
            }
            22 -> {
                val colorExt = first as richtext.SpanRange
                val modify = (second as textlink.LinkInteraction).state
                val advance = arg as textlink.StyledTextScope
                // The span's item must be a LinkTarget, or the cast throws.
                val link = colorExt.item as richtext.LinkTarget
                // merge the link's styles for the active interaction flags: focused (1), hovered (2), pressed (4)
                val container = link.styles()?.base
                // Styles are layered in order base, focused, hovered, pressed, and each later
                // style is passed to merge on the style built so far. For example, with state 5
                // (bits 1 and 4) the focused and pressed styles apply, the hovered style is null,
                // and the accumulated style is merged with null at that step.
                var containerColorUpdate = if ((modify.intValue() and 1) != 0) link.styles()?.focused else null
                if (container != null) {
                    containerColorUpdate = container.merge(containerColorUpdate)
                }
                var hoveredStyle = if ((modify.intValue() and 2) != 0) link.styles()?.hovered else null
                if (containerColorUpdate != null) {
                    hoveredStyle = containerColorUpdate.merge(hoveredStyle)
                }
                val pressedStyle = if ((modify.intValue() and 4) != 0) link.styles()?.pressed else null
                val colorUpdate = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                val flag = kotlin.jvm.internal.C_2(0)
                val source = advance.source
                // Every span of the scope's source text is passed through the styler, and the
                // rebuilt ranges replace the originals in the builder before build() stores the
                // result in the scope's styled field.
                val styler = RangeStyler(flag, colorExt, colorUpdate, 3)
                val builder = richtext.StyledTextBuilder(source)
                val ranges = builder.spans
                val size = ranges.size
                for (i in 0 until size) {
                    // Int.MIN_VALUE is passed to toRange for every span.
                    val styled = styler.invoke((ranges[i] as richtext.MutableSpanRange).toRange(Int.MIN_VALUE)) as richtext.SpanRange
                    ranges[i] = richtext.MutableSpanRange(styled.item, styled.start, styled.end, styled.tag)
                }
                advance.styled = builder.build()
                return Unit
            }
            23 -> {
                val patch = first as textlink.LinkHighlighter
                val parent = second as richtext.SpanRange
                val path = arg as graphics.LayerScope
                val text = patch.text
                val layoutState = patch.layoutResult
                val current = layoutState.value as richtext.LayoutOutput?
                val currentText = current?.input?.text
                var drawn: graphics.PathHolder? = null
                // A highlight path is drawn only when the last layout result was made for the
                // current text; otherwise no shape is set.
                if (text == currentText) {
                    val oldSpan = layoutState.value as richtext.LayoutOutput?
                    if (oldSpan != null) {
                        // A null visible range leaves drawn null, so the layer keeps its existing
                        // shape and clip.
                        val range = textlink.LinkHighlighter.visibleRange(parent, oldSpan)
                        if (range != null) {
                            val end = range.end
                            val start = range.start
                            val pathHolder = oldSpan.rangePath(start, end)
                            val startBounds = oldSpan.boundsAt(start)
                            val last = end - 1
                            val endBounds = oldSpan.boundsAt(last)
                            // When the range starts and ends on the same line, the path's left
                            // edge is the smaller of the two character lefts; across lines it is
                            // 0. For example, a single-line span whose first and last characters
                            // sit at x = 40 and x = 90 gives left 40.
                            val left = if (oldSpan.lineAt(start) == oldSpan.lineAt(last)) Math.min(endBounds.left, startBounds.left) else 0.0f
                            val top = startBounds.top
                            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
                            // packs (left, top) into one long and flips the sign bit of both halves
                            val offset = ((java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL) or (leftBits shl 32)) xor -0x7fffffff80000000L
                            // The holder's Matrix is created on first use and reset on later uses,
                            // so earlier translations don't stack up.
                            val matrix = pathHolder.matrix
                            if (matrix == null) {
                                pathHolder.matrix = Matrix()
                            } else {
                                matrix.reset()
                            }
                            val translation = pathHolder.matrix!!
                            // Because both halves had their sign bit flipped, this translates by
                            // (-left, -top), which moves the path's top-left to the origin of the
                            // layer.
                            translation.setTranslate(
                                java.lang.Float.intBitsToFloat((offset shr 32).toInt()),
                                java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt()),
                            )
                            val target = pathHolder.path
                            val transform = pathHolder.matrix!!
                            // The path is transformed in place, so the held path itself is
                            // changed.
                            target.transform(transform)
                            drawn = pathHolder
                        }
                    }
                }
                val shape = if (drawn != null) textlink.HighlightShape(drawn) else null
                if (shape != null) {
                    // The clip is turned on only together with a new shape.
                    path.setShape(shape)
                    path.setClip(true)
                }
                return Unit
            }
            24 -> {
                val fixedPlacements = first as List<*>?
                val lazyPlacements = second as List<*>?
                val scope = arg as layout.PlacingScope
                // Fixed placements carry a ready IntPosition and are placed before the lazy ones.
                if (fixedPlacements != null) {
                    val size = fixedPlacements.size
                    for (i in 0 until size) {
                        val elem = fixedPlacements[i] as Pair<*, *>
                        layout.PlacingScope.placeAt(scope, elem.first as layout.PlaceableItem, (elem.second as unit.IntPosition).packed)
                    }
                }
                if (lazyPlacements != null) {
                    val size = lazyPlacements.size
                    for (i in 0 until size) {
                        val elem = lazyPlacements[i] as Pair<*, *>
                        val selected = elem.first as layout.PlaceableItem
                        // A lazy placement asks its lambda for the position at placement time, and
                        // a null lambda places at 0L.
                        val position = elem.second as (() -> Any?)?
                        layout.PlacingScope.placeAt(scope, selected, if (position != null) (position.invoke() as unit.IntPosition).packed else 0L)
                    }
                }
                return Unit
            }
            25 -> {
                val row = first as List<*>
                val item = second as items.ItemInfo
                val stateItem = arg as screen.ScreenState
                // The row is copied into a new ArrayList before it is stored, so the state holds
                // its own list.
                val list = lists.ListCopy.toArrayList(row)
                val name = item.name
                // Builds a copy of the current state that carries the item's value, its name and
                // the copied list.
                return screen.ScreenState.copyOf(stateItem, item.value, name, null, null, false, list, 28)
            }
            26 -> {
                val listener = first as runtime.ReadObserver
                val uListener = second as collection.TrackedSet?
                listener.recordRead(arg)
                uListener?.add(arg)
                return Unit
            }
            27 -> {
                val newState = first as runtime.FrameScheduler
                val serviceError = second as Throwable?
                val localError = arg as Throwable?
                synchronized(newState.stateLock) {
                    var cause = serviceError
                    var suppressed = localError
                    // The captured error is the primary cause, and the local error is attached as
                    // suppressed unless it is a CancellationException. When the captured error is
                    // null, closeCause becomes null even if a local error exists.
                    if (cause != null) {
                        if (suppressed != null) {
                            // a cancellation is not recorded as a suppressed cause
                            if (suppressed is CancellationException) {
                                suppressed = null
                            }
                            if (suppressed != null) {
                                cause.addSuppressed(suppressed)
                            }
                        }
                    } else {
                        cause = null
                    }
                    newState.closeCause = cause
                    newState.runState.value = runtime.SchedulerState.ShutDown
                }
                return Unit
            }
            28 -> {
                val subscriptionHandler = first as dispatch.MainThreadDispatcher
                val task = second as common.DelayedTask
                arg as Throwable?
                subscriptionHandler.handler.removeCallbacks(task)
                return Unit
            }
            else -> {
                val myViewModel: base.StateViewModel = first as chat.ChatViewModel
                val chatMessage = second as app.chat3.MessageItem
                val myStates = arg as chat.ChatUiState
                // toggles the expanded flag of the message with the same id
                val list = (myViewModel.state().value as chat.ChatUiState).messages.map { element ->
                    val item = element as chat.ChatItem
                    if (item is app.chat3.MessageItem && item.message.id == chatMessage.message.id) {
                        app.chat3.MessageItem.copyOf(item, null, null, null, false, false, false, !item.expanded, 255)
                    } else {
                        item
                    }
                }
                return chat.ChatUiState.copyOf(
                    myStates, null, list, null, null, null, null, false, false, null, false, null, null,
                    false, null, null, null, null, null, null, null, null, null, false, false, false, null,
                    null, 0, false, -3, 3,
                )
            }
        }
    }
}
