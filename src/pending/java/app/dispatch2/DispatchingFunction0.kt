/*
 * Runs one of many unrelated two-argument actions, picked by an integer index fixed at
 * construction, so that a single class can stand in for many zero-argument lambdas. invoke casts
 * arg0 and arg1 to the types the chosen body expects, so a wrong pairing of index and arguments
 * fails with a ClassCastException. The bodies cover border geometry, modifier chains, hash-set
 * scans, slot-table searches, event callbacks, descriptor name checks, navigation and HTTP/2
 * settings. Index 14 builds an index-15 instance and schedules it, passing the merged settings
 * through the a field of the object it creates.
 */
package app.dispatch2

import android.util.Log
import androidx.fragment.app.J_2
import app.border.BorderPair
import app.border.BorderResult
import app.border.BorderStroke
import app.callbacks.ContextHolder
import app.collections.CollectionUtils
import app.collections.CollectionsUtil
import app.collections.EmptyListHolder
import app.collections.ListFactory
import app.descriptors.EnumDescriptor
import app.descriptors.EnumKind
import app.di2.ModifierChainBuilder
import app.di2.TransactionState
import app.entries.MappingKey
import app.events.EventArgument
import app.events.EventData
import app.events.EventValue
import app.factory.FactoryInput
import app.factory.FactoryOwner
import app.fragmentnav.FragmentNavigatorLogger
import app.fragments.NavigationHelper
import app.geometry.PackedSize
import app.inspection.ComposerHolder
import app.inspection.SlotLocation
import app.jsonconfig.AnnotationNames
import app.jsonconfig.ValidationContext
import app.koin.factories.SingleInstanceFactory
import app.layout.LayoutNode
import app.layout.MeasureResult
import app.layout.MeasureScope
import app.locals.DefaultPlacement
import app.math.DensityScope
import app.di2.ModifierChain
import app.navigation.BundleFactory
import app.node.ConstraintsHolder
import app.node.LayoutUtil
import changelist.KeyedValueHolder
import changelist.ObjectCollector
import changelist.SlotTableUtil
import app.scatter.ObjectSet
import app.serialization.SerializationError
import app.setup2.NavigatorBackStack
import app.setup2.NavigatorEntry
import app.text.TextLayoutHelper
import app.types.KClassRef
import app.unit.DensityUtil
import app.validation.DescriptorChecks
import alrirel.OpenHtmlOnboardingFeature
import alrirel.SplashPayload
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.jvm.internal.G_2
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import okhttp3.internal.concurrent.TaskQueue

@Suppress("UNCHECKED_CAST")
class DispatchingFunction0(val dispatchIndex: Int, val arg0: Any?, val arg1: Any?) : () -> Any? {

    /**
     * Secondary constructor that always selects index 10, storing lifecycle as arg0 and fragment
     * as arg1.
     */
    constructor(
        entry: NavigatorEntry,
        lifecycle: NavigatorBackStack,
        logger: FragmentNavigatorLogger,
        fragment: J_2
    ) : this(10, lifecycle, fragment)

    override fun invoke(): Any? {
        // Any index not listed, such as 19 or a negative value, falls through to invokeDefault.
        return when (dispatchIndex) {
            16 -> invoke16(arg0, arg1)
            1 -> invoke1(arg0, arg1)
            12 -> invoke12(arg0, arg1)
            10 -> invoke10(arg0, arg1)
            7 -> invoke7(arg0, arg1)
            8 -> invoke8(arg0, arg1)
            9 -> invoke9(arg0, arg1)
            4 -> invoke4(arg0, arg1)
            5 -> invoke5(arg0, arg1)
            6 -> invoke6(arg0, arg1)
            11 -> invoke11(arg0, arg1)
            13 -> invoke13(arg0, arg1)
            15 -> invoke15(arg0, arg1)
            14 -> invoke14(arg0, arg1)
            0 -> invoke0(arg0, arg1)
            3 -> invoke3(arg0, arg1)
            17 -> invoke17(arg0, arg1)
            18 -> invoke18(arg0, arg1)
            2 -> invoke2(arg0, arg1)
            else -> invokeDefault(arg0, arg1)

        }
    }
    /**
     * Reads heightState and returns a third of it, passed through DensityScope.round; for example,
     * a height of 90 gives 30f before rounding.
     */
    private fun invokeDefault(arg0: Any?, arg1: Any?): Any? {
        arg0 as TextLayoutHelper
        arg1 as MeasureResult
        val device = LayoutUtil.requireNode(arg1).density
        arg1.startState.read()
        val totalHeight = arg1.heightState.read()
        return DensityScope.round(0.33333334f * totalHeight)
    }

    /**
     * Wraps the input and owner in a FactoryProduct with an empty map between them.
     */
    private fun invoke0(arg0: Any?, arg1: Any?): Any {
        arg0 as FactoryInput
        arg1 as FactoryOwner
        val st = CollectionsUtil.emptyMap()
        return FactoryProduct(arg0, st, arg1)
    }

    /**
     * Produces a BorderResult whose long packs two float bit patterns: the x value in the high 32
     * bits and the y value in the low 32 bits.
     */
    private fun invoke16(arg0: Any?, arg1: Any?): Any? {
        arg0 as BorderStroke
        arg1 as BorderPair
        val borderWidth = arg1.density
        val rect = arg1.cornerRadius
        val cornerRadius = (rect.value as PackedSize).packedValue
        val stroke = arg1.strokeWidth
        val strokeWidth = (stroke.value as PackedSize).packedValue
        val offset3: Long
        when {
            // If the cornerRadius value equals the fixed packed constant, both halves become 180f
            // and the other inputs are ignored.
            cornerRadius == 9205357640488583168L -> {
                val floatBits = (180.0f).toRawBits().toLong()
                // The low half is masked because toLong sign-extends the Int bits; without the
                // mask, a negative pattern would overwrite the high half in the or.
                val floatBits2 = (180.0f).toRawBits().toLong() and 0x00000000ffffffffL
                offset3 = (floatBits shl 32) or floatBits2
            }

            // If only the strokeWidth value equals the constant, x comes from cornerRadius's high
            // float, scaled by density and converted with toDp, while y stays 180f.
            strokeWidth == 9205357640488583168L -> {
                val strokeRadius = cornerRadius shr 32
                val radIntBits = java.lang.Float.intBitsToFloat(strokeRadius.toInt())
                val radFloat = borderWidth.scale(radIntBits)
                val radInter = (DensityUtil.toDp(radFloat)).toRawBits().toLong()
                val radInter2 = ((180.0f).toRawBits().toLong()) and 0x00000000ffffffffL
                offset3 = (radInter shl 32) or radInter2
            }

            else -> {
                val cornerRadX = java.lang.Float.intBitsToFloat((cornerRadius shr 32).toInt())
                val widthX = java.lang.Float.intBitsToFloat((strokeWidth shr 32).toInt())
                // In the general case, x uses the smaller of the two high floats; for example,
                // widthX 200 and cornerRadX 100 give minPx 100.
                val minPx = Math.min(widthX, cornerRadX)
                val cornerRadXPx: Float
                if (widthX < cornerRadX) {
                    cornerRadXPx = Float.fromBits((strokeWidth and 0x00000000ffffffffL).toInt())
                } else {
                    // Scales the stroke's y value by cornerRadX / widthX; with widthX 200,
                    // cornerRadX 100 and a stroke y of 50, this gives 25.
                    cornerRadXPx = cornerRadX * Float.fromBits((strokeWidth and 0x00000000ffffffffL).toInt()) /
                            widthX
                }
                val b = DensityUtil.toDp((borderWidth.scale(minPx)))
                val int1Left = b.toRawBits().toLong()
                val int2Right = (DensityUtil.toDp(borderWidth.scale(cornerRadXPx))).toRawBits().toLong() and 0x00000000ffffffffL
                offset3 = (int1Left shl 32) or int2Right
            }
        }
        return BorderResult(offset3)
    }

    /**
     * Applies every pending transform to a builder seeded with arg0's chain and writes the result
     * back to arg0. It returns that chain when it is non-null; otherwise, or when arg0 is null, it
     * returns arg1.
     */
    private fun invoke1(arg0: Any?, arg1: Any?): Any? {
        arg0 as TransactionState?
        var result = arg1 as ModifierChain?
        if (arg0 != null) {
            val mdList = arg0.transforms
            // With no transforms, the existing chain is reused and no builder is created.
            val chain = if (mdList.isEmpty()) {
                arg0.chain
            } else {
                val builder = ModifierChainBuilder(arg0.chain)
                for (i in 0 until mdList.size) {
                    (mdList[i] as (ModifierChainBuilder) -> Any?).invoke(builder)
                }
                builder.chain
            }
            arg0.chain = chain
            if (chain != null) {
                result = chain
            }
        }
        return result
    }

    private fun invoke2(arg0: Any?, arg1: Any?): Any {
        arg0 as ObjectSet
        arg1 as ObjectCollector
        val elements = arg0.elements
        val metadata = arg0.metadata
        // Each metadata word packs eight control bytes; a byte below 0x80 marks an occupied slot
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = metadata[i]
                // The mask test is true when at least one byte of the word may mark an occupied
                // slot; words that fail it are skipped without examining their bytes.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // For any word before lastIndex, the inverted difference is non-negative, so
                    // count is 8. At i == lastIndex it is -1, ushr 31 gives 1, and only 7 bytes
                    // are read.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((word and 0xffL) < 128L) {
                            // Each word covers eight consecutive elements, so byte j of word i
                            // maps to elements[i * 8 + j].
                            arg1.collect(elements[(i shl 3) + j])
                        }
                        word = word shr 8
                    }
                    // A count below 8 only happens on the last word, so the scan ends there.
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        return Unit
    }

    /**
     * Searches the composer's slot table for arg1, either as a node or as a slot value, including
     * when it is wrapped in a KeyedValueHolder. It then returns the entries derived from that
     * location plus composer.trailingEntries(), or an empty list when not tracking or when arg1 is
     * not found.
     */
    private fun invoke3(arg0: Any?, arg1: Any?): Any? {
        val composer = (arg0 as ComposerHolder).composer
        val table = composer.slotTable
        if (!composer.isTracking) {
            return EmptyListHolder.EMPTY
        }
        // Find the group (and slot, if any) that holds the target, directly or wrapped in a KeyedValueHolder
        val reader = table.openReader()
        var location: SlotLocation? = null
        // The reader is closed in finally, so it is released even when a cast or read throws
        // during the search.
        try {
            var group = 0
            search@ while (group < table.groupsSize) {
                if (reader.isNode(group)) {
                    val node = reader.node(group)
                    // The match uses identity (===), so an equal but distinct object is not found.
                    if (node === arg1 || (node as? KeyedValueHolder)?.value === arg1) {
                        location = SlotLocation(group, null)
                        break@search
                    }
                }
                val groups = reader.groups
                val start = SlotTableUtil.dataIndex(groups, group)
                val next = group + 1
                // The slot count for a group is the next group's data start, read from groups[next
                // * 5 + 4], or slotsSize for the last group, minus this group's start.
                val count = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                for (slot in 0 until count) {
                    val value = reader.slot(group, slot)
                    if (value === arg1 || (value as? KeyedValueHolder)?.value === arg1) {
                        location = SlotLocation(group, slot)
                        break@search
                    }
                }
                group++
            }
        } finally {
            reader.close()
        }
        if (location == null) {
            return EmptyListHolder.EMPTY
        }
        // isTracking is checked again before the second reader is opened.
        val entries = if (!composer.isTracking) {
            EmptyListHolder.EMPTY
        } else {
            val groupReader = table.openReader()
            try {
                com.bumptech.glide.d_2.j0(groupReader, location.group, location.slot)
            } finally {
                groupReader.close()
            }
        }
        // The trailing entries are appended after the location entries.
        return CollectionUtils.plus(entries, composer.trailingEntries())
    }

    /**
     * Passes arg1 to the arg0 callback and discards its result; invoke5 and invoke6 do the same
     * for EventValue and EventData.
     */
    private fun invoke4(arg0: Any?, arg1: Any?): Any {
        (arg0 as (EventArgument) -> Any?).invoke(arg1 as EventArgument)
        return Unit
    }

    private fun invoke5(arg0: Any?, arg1: Any?): Any {
        (arg0 as (EventValue) -> Any?).invoke(arg1 as EventValue)
        return Unit
    }

    private fun invoke6(arg0: Any?, arg1: Any?): Any {
        (arg0 as (EventData) -> Any?).invoke(arg1 as EventData)
        return Unit
    }

    /**
     * Creates the factory's instance from arg1 only when none exists yet; later calls leave the
     * existing instance in place.
     */
    private fun invoke7(arg0: Any?, arg1: Any?): Any {
        arg0 as SingleInstanceFactory
        arg1 as ContextHolder
        if (arg0.instance == null) {
            arg0.instance = arg0.create(arg1)
        }
        return Unit
    }

    /**
     * Maps each name suggested by an element's AnnotationNames annotation to that element's index,
     * so a later lookup by name can find the element.
     */
    private fun invoke8(arg0: Any?, arg1: Any?): Any {
        arg0 as EnumDescriptor
        arg1 as ValidationContext
        val map = LinkedHashMap<String, Int>()
        DescriptorChecks.check(arg0, arg1)
        val numOfElements = arg0.elementsCount()
        for (i in 0 until numOfElements) {
            val names: Iterable<*> = arg0.elementAnnotations(i)
            val nameFilter = ArrayList<Any>()
            names.forEach{
                    item -> if (item is AnnotationNames) {
                nameFilter.add(item)
            }
            }
            val annotation = CollectionUtils.singleOrNull(nameFilter) as AnnotationNames?
            val nameArray = annotation?.names()
            if(nameArray != null) {
                for (current in nameArray) {
                    // The wording in the error depends on the descriptor's kind: enum value for
                    // EnumKind.INSTANCE, property otherwise.
                    val what: String = if (arg0.kind() == EnumKind.INSTANCE) {
                        "enum value"
                    } else {
                        "property"
                    }
                    // A name already claimed by another element throws. For example, if element 2
                    // suggests id and element 0 already has it, the message names both elements
                    // and the descriptor.
                    if (map.containsKey(current)) {
                        val source = "The suggested name '" + current + "' for " + what + " " + arg0.elementName(
                            i
                        ) +
                                " is already one of the names for " + what + " " +
                                arg0.elementName(
                                    (CollectionsUtil.getValue(
                                        map, current
                                    ) as Number).toInt()
                                ) +
                                " in " + arg0
                        throw SerializationError(source)
                    }
                    map.put(current, i)
                }
            }
        }
        // A map with no entries is replaced by CollectionsUtil.emptyMap().
        return map.takeIf { it.isNotEmpty() } ?: CollectionsUtil.emptyMap()
    }

    /**
     * Returns a one-element list holding the key paired with the class reference.
     */
    private fun invoke9(arg0: Any?, arg1: Any?): Any? {
        arg0 as MappingKey
        arg1 as KClassRef
        return ListFactory.of(arg0 to arg1)
    }

    /**
     * Marks every pending back-stack entry complete, logging each one at verbose level when
     * FragmentNavigatorLogger.isLoggable() is true.
     */
    private fun invoke10(arg0: Any?, arg1: Any?): Any {
        val backStack = arg0 as NavigatorBackStack
        val fragment = arg1 as J_2
        for (entry in backStack.pendingEntries.value as Iterable<NavigatorEntry>) {
            if (FragmentNavigatorLogger.isLoggable()) {
                Log.v(
                    "FragmentNavigator",
                    "Marking transition complete for entry " + entry + " due to fragment " + fragment
                            + " viewmodel being cleared"
                )
            }
            backStack.markComplete(entry)
        }
        return Unit
    }

    /**
     * Navigates from the splash fragment to the HTML onboarding feature, using the
     * ONBOARDING_BANNER placement and the payload's source.
     */
    private fun invoke11(arg0: Any?, arg1: Any?): Any {
        val controller = NavigationHelper.findController(arg0 as SplashScreenFragment)
        val directions = OpenHtmlOnboardingFeature(
            Placement.ONBOARDING_BANNER,
            (arg1 as SplashPayload).source
        )
        BundleFactory.navigate(controller, directions)
        return Unit
    }

    /**
     * Returns the first match of the regex starting at index 0, or null when there is none.
     */
    private fun invoke12(arg0: Any?, arg1: Any?): Any? {
        return (arg0 as Regex).find(arg1 as CharSequence, 0)
    }

    /**
     * Rebuilds the node's outline from its shape, using the current draw size, the layout
     * direction and the holder itself.
     */
    private fun invoke17(arg0: Any?, arg1: Any?): Any {
        val node = arg0 as LayoutNode
        arg1 as ConstraintsHolder
        node.outline = node.shape.createOutline(arg1.drawScope.currentSize(), arg1.layoutDirection, arg1)
        return Unit
    }

    /**
     * Stores the value read for DefaultPlacement.KEY from the measure scope into arg0's a field.
     */
    private fun invoke18(arg0: Any?, arg1: Any?): Any {
        (arg0 as G_2).a = LayoutUtil.readLocal(arg1 as MeasureScope, DefaultPlacement.KEY)
        return Unit
    }

    private fun invoke13(arg0: Any?, arg1: Any?): Any {
        val connection = arg0 as Http2Connection
        val listener = arg1 as Http2Stream
        // If the call on connection.a throws IOException, the failure is logged through Platform.
        // PROTOCOL_ERROR and the exception are then passed to listener.c, and any second
        // IOException from that call is ignored.
        try {
            connection.a.b(listener)
        } catch (e: IOException) {
            Platform.b.j(4, "Http2Connection.Listener failure for " + connection.c, e)

            try {
                listener.c(ErrorCode.PROTOCOL_ERROR, e)
            } catch (ignored: IOException) {
            }
        }
        return Unit
    }

    /**
     * Replaces the connection's settings with a fresh Settings, built by applying the old settings
     * and then the incoming ones through b. It schedules index 15 with the result and applies
     * delta to the e field of every stream snapshot.
     */
    private fun invoke14(dReader: Any?, initialSettings: Any?): Any {
        dReader as Http2Connection.ReaderRunnable
        initialSettings as Settings
        val settingsRef = G_2(0)
        val connection = dReader.`this$0`
        var delta = 0L
        var futureTasks: Array<Http2Stream>? = null
        // The c0 lock is taken before the connection lock, and c0.a runs after the inner lock is
        // released but while c0 is still held.
        synchronized(connection.c0) {
            synchronized(connection) {
                val oldPeerSettings: Settings = connection.V
                val newSettings = Settings()
                newSettings.b(oldPeerSettings)
                newSettings.b(initialSettings)
                settingsRef.a = newSettings
                delta = newSettings.a().toLong() - oldPeerSettings.a()
                // Streams are copied only when the a() values differ and the map is non-empty, so
                // a zero delta skips all per-stream work.
                if (delta != 0L && !connection.b.isEmpty()) {
                    futureTasks = connection.b.values.toTypedArray()
                }
                connection.V = settingsRef.a as Settings
                TaskQueue.c(
                    connection.H,
                    connection.c + " onSettings",
                    DispatchingFunction0(15, connection, settingsRef),
                    6
                )
            }
            try {
                connection.c0.a(settingsRef.a as Settings)
            } catch (e: IOException) {
                val code = ErrorCode.PROTOCOL_ERROR
                connection.a(code, code, e)
            }
        }

        val tasks = futureTasks
        if (tasks != null) {
            for (task in tasks) {
                // Each stream is updated under its own monitor, outside the connection locks.
                // notifyAll runs only for a positive delta, to wake threads waiting on that
                // stream.
                synchronized(task) {
                    task.e += delta
                    if (delta > 0L) {
                        (task as java.lang.Object).notifyAll()
                    }
                }
            }
        }

        return Unit
    }

    /**
     * Passes the connection and the Settings stored by index 14 to connection.a.a.
     */
    private fun invoke15(dReader: Any?, updatedSettings: Any?): Any {
        val connection = dReader as Http2Connection
        val settingsRef = updatedSettings as G_2
        connection.a.a(connection, settingsRef.a as Settings)
        return Unit
    }

}
