/*
 * A general-purpose holder whose four untyped slots (primary, secondary, tertiary, number) take a
 * different meaning depending on which constructor built it. It can act as a Paint wrapper, a
 * navigation graph node that looks up destinations and deep links, a saved navigation entry state,
 * a flow-control window allocator, a builder for a function metadata table, a reference-counted
 * lock, or a billing override callback. Each method casts the slots to the types its own
 * constructor stored, so a method called on an instance built by a different constructor fails
 * with ClassCastException.
 */
package app.holder

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import billing.BillingResult
import billing.BillingResults
import billing.MessageItem
import bundles.BundleFactory
import checks.Preconditions
import app.collections.CollectionUtils
import app.collections.CollectionsUtil
import app.collections.ListUtils
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzej
import containers.ContinuationMarker
import errors.DimensionFactory
import events.AnalyticsEvent
import graphics.BringIntoViewHandle
import graphics.PaintConversions
import iteration.SequenceSource
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeoutException
import java.util.function.Consumer
import navigation.ChatHistoryStore
import navigation.NavDestination
import navigation.NavGraph
import app.setup2.NavigatorEntry
import org.apache.poi.ss.formula.function.FunctionMetadata
import org.apache.poi.ss.formula.function.FunctionMetadataRegistry
import savedstate.SavedStateSaver
import sequences.SequenceHelper
import streams.AppThemeViewModel
import streams.EmptySets
import streams.PromptsViewModel
import writes.Buffer
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Every slot is shared across all roles, so changing what one constructor stores can break the
 * methods that belong to that role.
 */
class PaintDelegate : zzej {
    val primary: Any

    /**
     * In the billing role, number is the mode passed to logResult on success, primary receives the
     * result, secondary is the fallback and tertiary logs outcomes.
     */
    constructor(messageItem: MessageItem, entryMode: Int, consumer: Consumer<*>, runnable: Runnable) {
        this.number = entryMode
        this.primary = consumer
        this.secondary = runnable
        this.tertiary = messageItem
    }

    var secondary: Any? = null
    var number: Int = 0

    // Kind 5 sets up the function tables; any other kind sets up a lock with a lazily started thread.
    constructor(kind: Int) {
        when (kind) {
            5 -> {
                // With number at -1 and nothing recorded, buildIndexedTable would create an array
                // of size 0.
                this.number = -1
                this.primary = HashMap<Any?, Any?>(1200)
                this.secondary = HashMap<Any?, Any?>(1200)
                this.tertiary = HashSet<Any?>()
            }
            else -> {
                this.primary = Any()
                this.secondary = null
                this.tertiary = null
                // In the lock role, number is a reference count that release decrements, and
                // release's checkState rejects any call made while it is zero.
                this.number = 0
            }
        }
    }

    /**
     * number caches the last blend mode, so starting it at 3 makes a first setBlendMode(3) a no-op
     * on the Paint.
     */
    constructor(paint: Paint) {
        this.primary = paint
        this.number = 3
    }

    constructor(state: Bundle) {
        // If the id key is absent, the elvis branch hands the key name to
        // DimensionFactory.keyNotFound.
        val string = state.getString("nav-entry-state:id")
            ?: DimensionFactory.keyNotFound("nav-entry-state:id")
        this.primary = string
        this.number = BundleFactory.getInt(state, "nav-entry-state:destination-id")
        this.secondary = BundleFactory.getBundle(state, "nav-entry-state:args")
        this.tertiary = BundleFactory.getBundle(state, "nav-entry-state:saved-state")
    }

    var tertiary: Any? = null

    constructor(graph: NavGraph) {
        this.primary = graph
        // secondary holds this graph's child destinations keyed by id, which findDestination reads
        // directly.
        this.secondary = ContinuationMarker(0)
    }

    constructor(entry: NavigatorEntry, destinationId: Int) {
        this.primary = entry.id
        this.number = destinationId
        val savedStateObserver = entry.impl
        this.secondary = savedStateObserver.arguments()
        CollectionsUtil.emptyMap()
        // The fresh bundle is filled by performSave below, so tertiary ends up holding the entry's
        // saved state instead of an empty bundle.
        val bundle = BundleFactory.bundleOf(*emptyArray<Pair<String, Any?>>())
        this.tertiary = bundle
        (savedStateObserver.savedStateController as SavedStateSaver).performSave(bundle)
    }

    constructor(viewModel: AppThemeViewModel, emptySets: EmptySets) {
        this.primary = viewModel
        this.secondary = emptySets
        this.number = 65535
        // The connection-level stream uses this as its controller and starts with a window of
        // 65535, the same value stored in number.
        this.tertiary = PromptsViewModel(this, 0, 65535, null)
    }


    /**
     * Skips work when the mode is unchanged; API 29 and above map it to a BlendMode, while older
     * versions fall back to a PorterDuffXfermode.
     */
    fun setBlendMode(mode: Int) {
        if (this.number == mode) {
            return
        }
        this.number = mode
        val paint = this.primary as Paint
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(PaintConversions.toBlendMode(mode))
        } else {
            paint.setXfermode(PorterDuffXfermode(PaintConversions.toPorterDuffMode(mode)))
        }
    }

    /**
     * Looks among direct children first, then optionally inside child graphs, and then climbs to
     * the parent graph; fromNavGraph marks the graph the search came from so it is never searched
     * twice.
     */
    fun findDestination(id: Int,
                        fromNavGraph: NavDestination?,
                        toDestination: NavDestination?,
                        isChain: Boolean,): NavDestination? {
        val currentGraph = this.primary as NavGraph
        val nodes = this.secondary as ContinuationMarker
        var resultNode = nodes.get(id) as NavDestination?
        if (toDestination != null) {
            // When a specific instance is requested, a child with the same id counts only if it is
            // that object under the same parent.
            if (resultNode == toDestination && resultNode?.parent == toDestination.parent) {
                return resultNode
            }
            // Clearing the hit forces the wider search to continue looking for the exact instance.
            resultNode = null
        } else if (resultNode != null) {
            return resultNode
        }
        if (isChain) {
            val iterator = SequenceHelper.asIterable(SequenceSource(nodes, 6)).iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    resultNode = null
                    break
                }
                val child = iterator.next()
                resultNode = if (child is NavGraph) {
                    if (child != fromNavGraph) {
                        // Passing currentGraph as the graph to skip stops the child's own upward
                        // step from climbing back into this graph.
                        child.impl.findDestination(id, currentGraph, toDestination, true)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (resultNode != null) {
                    break
                }
            }
        }
        if (resultNode == null) {
            // Climbing stops at the root or at the graph the search came from, which prevents
            // endless recursion between a parent and a child.
            val destination = currentGraph.parent
            return if (destination != null && destination != fromNavGraph) {
                destination.impl.findDestination(id, currentGraph, toDestination, isChain,)
            } else {
                null
            }
        }
        return resultNode
    }

    fun setColorValue(color: Long) {
        (this.primary as Paint).setColor(PaintConversions.toArgb(color))
    }

    /**
     * The usable window is the smaller of the stream's window and the connection stream's window;
     * for example, with windows of 100 and 40 and a 60-byte source, 40 bytes are written at once
     * and the rest is queued.
     */
    fun writeWindowed(endOfStream: Boolean, viewModel: PromptsViewModel, appThemeHolder: AppThemeHolder, flush: Boolean) {
        BundleFactory.checkNotNull(appThemeHolder, "source")
        val min =
            min(viewModel.window, (viewModel.controller.tertiary as PromptsViewModel).window)
        val pendingBuffer = viewModel.pendingBuffer
        val hasPending = pendingBuffer.size > 0
        val byteCount = appThemeHolder.size.toInt()
        // The direct write happens only when nothing is queued, so new bytes never overtake bytes
        // already waiting in pendingBuffer.
        if (!hasPending && min >= byteCount) {
            viewModel.write(byteCount, appThemeHolder, endOfStream)
        } else {
            if (!hasPending && min > 0) {
                viewModel.write(min, appThemeHolder, false)
            }
            // The size is read again after any partial write, so it reflects what the source
            // reports at this point.
            pendingBuffer.write(appThemeHolder, appThemeHolder.size.toInt().toLong())
            // OR-ing keeps an earlier end-of-stream flag from being cleared by a later call that
            // passes false.
            viewModel.hasEndOfStream = endOfStream or viewModel.hasEndOfStream
        }
        if (flush) {
            try {
                (this.secondary as EmptySets).flush()
            } catch (e: IOException) {
                // Flush failures are rethrown unchecked, so callers of this method see no checked
                // IOException.
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Gathers deep-link matches from every child except the excluded node, adds the parent's match
     * when isChain is set, and returns the greatest of these together with the match passed in.
     */
    fun matchDeepLink(
        chatHistoryStore: ChatHistoryStore?,
        analyticsEvent: AnalyticsEvent,
        isChain: Boolean,
        nodeExcludeFromNavGraph: NavDestination,
    ): ChatHistoryStore? {
        val currentGraph = this.primary as NavGraph
        val arrayList = ArrayList<ChatHistoryStore>()
        for (destination in currentGraph) {
            val node = destination as NavDestination
            val match = if (node != nodeExcludeFromNavGraph) {
                node.matchDeepLink(analyticsEvent)
            } else {
                null
            }
            if (match != null) {
                arrayList.add(match)
            }
        }
        val node3 = CollectionUtils.maxOrNull(arrayList) as ChatHistoryStore?
        val destinationSelf = currentGraph.parent
        val node4 =
            if (destinationSelf != null && isChain && destinationSelf != nodeExcludeFromNavGraph) {
                destinationSelf.matchParentDeepLink(analyticsEvent, currentGraph)
            } else {
                null
            }
        // Null candidates are dropped first; when all three are null, the list handed to maxOrNull
        // is empty.
        return CollectionUtils.maxOrNull(
            ListUtils.filterNotNull(
                arrayOf<ChatHistoryStore?>(
                    chatHistoryStore,
                    node3,
                    node4
                )
            )
        ) as ChatHistoryStore?
    }

    /**
     * Places each metadata object at the slot given by its field a, so number must be at least the
     * highest such index; for example, number 3 gives slots 0 to 3, and unused slots stay null.
     */
    fun buildIndexedTable(): FunctionMetadataRegistry {
        val functionMap = primary as HashMap<String?, FunctionMetadata>
        val jumbled = arrayOfNulls<FunctionMetadata>(functionMap.size)
        functionMap.values.toArray(jumbled)
        val entries = arrayOfNulls<FunctionMetadata>(number + 1)
        for (i in jumbled.indices) {
            val metadata = jumbled[i]
            // If two entries share an index, the one that comes later in the map's value order
            // overwrites the earlier one.
            entries[metadata!!.a] = metadata
        }
        return FunctionMetadataRegistry(entries, functionMap)
    }

    /**
     * Decrements the count while holding the lock object; when it reaches zero, the thread is quit
     * and both slots are cleared so that a later acquire can start a new thread.
     */
    fun release() {
        val obj = this.primary
        synchronized(obj) {
            Preconditions.checkState((this.number > 0))
            val i = this.number - 1
            this.number = i
            if (i == 0) {
                val handlerThread = this.tertiary as HandlerThread?
                if (handlerThread != null) {
                    handlerThread.quit()
                    this.tertiary = null
                    this.secondary = null
                }
            }
        }
    }

    /**
     * A null stream stands for a connection-level window update: the connection window grows and
     * the budget is shared among streams again.
     */
    fun writeOrFlush(stream: PromptsViewModel?, delta: Int) {
        var current: PromptsViewModel? = stream
        if (current == null) {
            (this.tertiary as PromptsViewModel).incrementWindow(delta)
            distributeWindowBudget()
            return
        }
        current.incrementWindow(delta)
        val writeStatus = Buffer()
        // The write is capped by both the stream's window and the connection window, and a flush
        // happens only if writeStatus recorded any bytes.
        current.writeBytes(min(current.window, (current.controller.tertiary as PromptsViewModel).window), writeStatus)
        if (writeStatus.size > 0) {
            try {
                (this.secondary as EmptySets).flush()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

    // Hands the connection window out to the active streams in equal shares, then writes what each got.
    fun distributeWindowBudget() {
        val connectionHandler = this.primary as AppThemeViewModel
        val streams = connectionHandler.activeStreams()
        // The shuffle goes through the array's list view, so it reorders streams itself and no
        // stream is always first in line.
        Collections.shuffle(streams.asList())
        var remaining = (this.tertiary as PromptsViewModel).window
        var length = streams.size
        // Rounds repeat while the budget lasts and some stream still wants bytes.
        while (length > 0 && remaining > 0) {
            // With 10 bytes left and 3 streams, share is ceil(10/3) = 4, so the allocations can be
            // 4, 4 and 2.
            val share = ceil(remaining.toFloat() / length).toInt()
            var kept = 0
            for (index in 0..<length) {
                if (remaining > 0) {
                    val stream = streams[index]
                    // A stream's want is min(window, pending) minus what it already holds; for
                    // example, window 5, 8 pending bytes, 0 allocated and share 4 give 4 bytes.
                    val allocation = min(remaining, min(
                        max(
                            0,
                            min(stream.window, stream.pendingBuffer.size.toInt())
                        ) - stream.allocatedBytes, share
                    ))
                    if (allocation > 0) {
                        stream.allocatedBytes += allocation
                        remaining -= allocation
                    }
                    val window = stream.window
                    val appThemeHolder = stream.pendingBuffer
                    if (max(
                            0,
                            min(window, appThemeHolder.size.toInt())
                        ) - stream.allocatedBytes > 0
                    ) {
                        // Streams that still want bytes are moved to the front, and kept becomes
                        // the length for the next round.
                        streams[kept] = stream
                        kept++
                    }
                }
            }
            length = kept
        }
        val writeStatus = Buffer()
        // Each stream writes what it was allocated, and the allocation is reset so the next
        // distribution starts from zero.
        for (stream in connectionHandler.activeStreams()) {
            stream.writeBytes(stream.allocatedBytes, writeStatus)
            stream.allocatedBytes = 0
        }
        if (writeStatus.size > 0) {
            try {
                (this.secondary as EmptySets).flush()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

    fun enableAntiAlias() {
        (this.primary as Paint).setAntiAlias(true)
    }

    fun setColorFilter2(filter: BringIntoViewHandle?) {
        this.tertiary = filter
        val paint = this.primary as Paint
        val nativeFilter = filter?.nativeFilter
        paint.setColorFilter(nativeFilter)
    }

    fun setStrokeWidth2(width: Float) {
        (this.primary as Paint).setStrokeWidth(width)
    }

    /**
     * Codes map 1 to ROUND and 2 to SQUARE, and any other value gives BUTT; getStrokeCapValue
     * performs the reverse mapping.
     */
    fun setStrokeCapStyle(n: Int) {
        val cap =
            if (n == 1) android.graphics.Paint.Cap.ROUND else if (n == 2) android.graphics.Paint.Cap.SQUARE else Paint.Cap.BUTT
        (this.primary as Paint).setStrokeCap(cap)
    }

    fun setStrokeJoinStyle(n: Int) {
        val paint = this.primary as Paint
        // Codes map 1 to ROUND and 2 to BEVEL, and any other value gives MITER, matching
        // getStrokeJoinValue.
        var join: Paint.Join =
            if (n == 1) android.graphics.Paint.Join.ROUND else if (n == 2) android.graphics.Paint.Join.BEVEL else Paint.Join.MITER
        paint.setStrokeJoin(join)
    }

    /**
     * A fraction is scaled to 0-255 with Math.rint, which rounds halves to even; for example, 0.5
     * becomes 127.5 and then 128.
     */
    fun setAlphaFraction(alpha: Float) {
        (this.primary as Paint).setAlpha(Math.rint((alpha * 255.0f).toDouble()).toFloat().toInt())
    }

    fun setPaintStyle(style: Int) {
        // Only 1 selects STROKE, and every other value gives FILL.
        val fill = if (style == 1) android.graphics.Paint.Style.STROKE else Paint.Style.FILL
        (this.primary as Paint).setStyle(fill)
    }

    /**
     * A cap that is not one of the three known values reads back as 0.
     */
    fun getStrokeCapValue(): Int {
        val paint = this.primary as Paint
        val cap = paint.strokeCap
        return when (cap) {
            Paint.Cap.BUTT -> 0
            Paint.Cap.ROUND -> 1
            Paint.Cap.SQUARE -> 2
            else -> 0
        }
    }

    fun getStrokeJoinValue(): Int {
        val paint = this.primary as Paint
        val join = paint.strokeJoin
        return when (join) {
            Paint.Join.MITER -> 0
            Paint.Join.BEVEL -> 2
            Paint.Join.ROUND -> 1
            else -> 0
        }
    }

    fun setShader2(shader: Shader?) {
        // secondary keeps the shader that was last set, and null clears it on the Paint as well.
        this.secondary = shader
        (this.primary as Paint).setShader(shader)
    }

    /**
     * Stores the four arguments in the slots unchanged.
     */
    constructor(targetValue: ToolBundleCompat, callbackValue: ToolBundleCompat, holderValue: ToolBundleCompat, modeValue: Int) {
        primary = targetValue
        secondary = callbackValue
        tertiary = holderValue
        number = modeValue
    }
    /**
     * Failure path: a timeout and any other error log different codes, and both then run the
     * fallback Runnable.
     */
    override fun zza(e: Throwable) {
        val msgItem = this.tertiary as MessageItem
        if (e is TimeoutException) {
            msgItem.logResult(
                114,
                28,
                BillingResults.defaultSource
            )
            zze.zzm(
                "BillingClientTesting",
                "Asynchronous call to Billing Override Service timed out.", e)
        } else {
            msgItem.logResult(
                107,
                28,
                BillingResults.defaultSource
            )
            zze.zzm(
                "BillingClientTesting",
                "An error occurred while retrieving billing override.", e)
        }
        (this.secondary as Runnable).run()
    }

    /**
     * A positive response code becomes a BillingResult that is logged with number and passed to
     * the consumer; zero or a negative code runs the fallback Runnable instead.
     */
    override fun zzb(value: Any?) {
        val responseCode = value as Int
        val msgItem = this.tertiary as MessageItem
        if (responseCode > 0) {
            val modeType: Int = this.number
            val result = BillingResults.create(responseCode, "Billing override value was set by a license tester.")
            msgItem.logResult(105, modeType, result)
            (this.primary as Consumer<BillingResult>).accept(result)
        } else {
            (this.secondary as Runnable).run()
        }
    }

}
