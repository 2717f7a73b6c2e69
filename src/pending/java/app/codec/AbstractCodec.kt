/*
 * Turns parsed encodings and node ranges into checked results, using one class whose behaviour
 * depends on the constructor used. Each constructor stores a kind number and a value. Each method
 * casts value to the type it needs, so a method only works on an instance built with the matching
 * constructor. parseFromBytes and decodeImplicit both end in checkType, which needs value to be a
 * Class. buildTree turns node ranges into sorted events and folds them through a stack, calling
 * flushEvents before each event and createNode at each closing event, so subclasses decide what
 * the tree nodes are.
 */
package app.codec

import d2.Deque
import app.holder.ValueHolder
import entries.Child
import layout.TextBounds
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtPr
import retrofit2.CallAdapter
import text.BoundsParser
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Shared base whose behaviour is selected by [kind]; [value] holds the state of that kind.
 */
abstract class AbstractCodec : ComponentFactory, Gh.a_2, TextBounds, ValueHolder, CallAdapter<Any?, Any?>, pi.d_2 {

    @JvmField
    val kind: Int

    @JvmField
    val value: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kind 11 gets a set keyed by identity, so setActive compares items by reference rather
        // than equals. Kind 12 gets a deque sized to offer's cap of 20. Any other kind gets a
        // Deque.
        value = when (kind) {
            11 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            12 -> {
                val chars = Rb.p_2.a
                ArrayDeque<Any?>(20)
            }
            else -> Deque()
        }
    }

    constructor(annotations: Gh.h_2) {
        kind = 2
        value = annotations
    }

    /**
     * The caller picks the kind, so value must fit the casts in whichever methods are later called
     * on this instance.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(responseType: Type) {
        kind = 9
        value = responseType
    }

    /**
     * The alias and tag values are read but not kept; only body is stored as value.
     */
    constructor(pr: CTSdtPr?, body: Nl.a_2?) {
        kind = 5
        if (pr != null && pr.isSetAlias()) {
            pr.getAlias().getVal()
        }
        if (pr != null && pr.isSetTag()) {
            pr.getTag().getVal()
        }
        value = body
    }

    constructor(receiverType: vi.w_2) {
        kind = 10
        value = receiverType
    }

    constructor(nodeBuilder: zf.B_2) {
        kind = 4
        value = nodeBuilder
    }

    abstract fun createNode(event: Lm.i_2, children: List<Any?>, isRoot: Boolean): Lm.h_2

    abstract fun flushEvents(event: Lm.i_2, currentChildren: List<Any?>?)

    /**
     * The parsed object is returned only if it is an instance of the Class held in value.
     */
    open fun parseFromBytes(bytes: ByteArray): Ul.u_2 {
        val result: Ul.u_2 = Ul.u_2.p(bytes)

        checkType(result)

        return result
    }

    open fun rejectImplicitConstructed(constructed: Ul.x_2): Ul.u_2 {
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    open fun rejectImplicitPrimitive(primitive: Ul.a0_2): Ul.u_2 {
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    open fun decodeImplicit(tagged: Ul.A_2, declaredExplicit: Boolean): Ul.u_2 {
        // 128 is the context-specific tag class
        if (128 != tagged.b) {
            throw IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags")
        }

        val tagNo = tagged.a
        val encodable = tagged.d

        val result: Ul.u_2

        // On the explicit path, tagged.x() must be true before the inner object from d.g() is
        // taken and checked.
        if (declaredExplicit) {
            if (!tagged.x()) {
                throw IllegalStateException("object explicit - implicit expected.")
            } else {
                result = encodable.g()
                checkType(result)
            }
        } else {
            // On the implicit path, tag 1 is refused. Tags 3 and 4 are passed to the reject
            // methods, which throw unless a subclass overrides them. Any other tag is type-checked
            // directly.
            if (1 == tagNo) {
                throw IllegalStateException("object explicit - implicit expected.")
            }

            val next = encodable.g()

            result = when (tagNo) {
                3 -> rejectImplicitConstructed(tagged.y(next))

                4 -> if (next is Ul.x_2) {
                    rejectImplicitConstructed(next)
                } else {
                    rejectImplicitPrimitive(next as Ul.a0_2)
                }

                else -> {
                    checkType(next)
                    next
                }
            }
        }

        // This check runs on every path, so an overridden reject method must still return an
        // instance of the Class in value.
        checkType(result)

        return result
    }

    abstract val spec: String?

    override fun getMiddle(): String {
        return BoundsParser.split(spec)[1]
    }

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    /**
     * The pool is bounded: once it holds 20 entries, further keys are dropped without notice.
     */
    open fun offer(key: yb.j) {
        val pool = value as ArrayDeque<Any?>
        if (pool.size < 20) {
            pool.offer(key)
        }
    }

    /**
     * The size is taken before the change so that callbacks fire only on transitions. For example,
     * adding to an empty set calls onFirstAdded, and removing the only present item (size was 1)
     * calls onLastRemoved. Removing an absent item calls nothing.
     */
    open fun setActive(item: Any?, active: Boolean) {
        val items = value as MutableSet<Any?>
        val size = items.size
        if (active) {
            items.add(item)
            if (size == 0) {
                onFirstAdded()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onLastRemoved()
        }
    }

    override fun create(registry: ComponentRegistry): Component {
        return WrappedComponent(value as ComponentSource, 2)
    }

    /**
     * Kind 6 uses reference equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            6 -> this === other
            else -> super.equals(other)
        }
    }

    override val annotations: Gh.h_2
        get() = value as Gh.h_2

    open val document: Nl.k
        get() = (value as Nl.a_2).j()

    override fun getLeft(): String {
        return BoundsParser.split(spec)[0]
    }

    override fun getRight(): String {
        return BoundsParser.split(spec)[2]
    }

    override fun getType(): vi.w_2 {
        return value as vi.w_2
    }

    override fun responseType(): Type {
        return value as Type
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 prints something like values=[a, b]; an empty list gives an empty string.
            8 -> {
                val builder = StringBuilder()
                val values = value as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun getValues(): List<Any?> {
        return value as List<Any?>
    }

    override fun isEffectivelyEmpty(): Boolean {
        val values = value as List<*>
        // The list counts as empty when it has no entries, or when its single entry is a Child
        // that reports itself empty.
        return values.isEmpty() || values.size == 1 && (values[0] as Child).isEmpty()
    }

    open fun buildTree(production: List<*>): Cm.a_2 {
        // Every node contributes an opening event and, unless it is empty, a closing event
        val events = ArrayList<Lm.i_2>()
        val size = production.size
        var i = 0
        // Each node contributes a start event at range.a and, if the range has length, an end
        // event at range.b. For example, a root [0,10] holding a child [2,5] gives events at 0, 2,
        // 5 and 10 once sorted.
        for (index in 0 until size) {
            val node = production[index] as Qm.d_2
            val range = node.a
            val start = range.a
            val end = range.b
            events.add(Lm.i_2(start, index, node))
            if (end != start) {
                events.add(Lm.i_2(end, index, node))
            }
        }
        app.collections.A_2.q(events)
        val markersStack = Km.b_2()
        val stackItems = markersStack.b as ArrayList<*>
        if (events.isEmpty()) {
            throw Bm.c_2("nonsense", 0)
        }
        // The first and last sorted events must belong to the same node, which is taken as the
        // root.
        if ((app.collections.E_2.J(events) as Lm.i_2).c != (app.collections.E_2.S(events) as Lm.i_2).c) {
            val message = "more than one root?\nfirst: " + (app.collections.E_2.J(events) as Lm.i_2).c + "\nlast: " +
                (app.collections.E_2.S(events) as Lm.i_2).c
            throw Bm.c_2(message)
        }
        val eventCount = events.size
        while (i < eventCount) {
            val event = events[i]
            // flushEvents sees each event together with the child list of the innermost open node,
            // or null when no node is open.
            flushEvents(
                event,
                if (stackItems.isEmpty()) null else (app.collections.E_2.S(markersStack) as Pair<*, *>).second as List<Any?>,
            )
            val isStart = event.a()
            val node = event.c
            if (isStart) {
                val children = ArrayList<Any?>()
                markersStack.add(Pair(event, children))
            } else {
                val range = node.a
                val children: List<Any?>
                // A zero-length node created only one event, so it has no stack frame and is built
                // with no children.
                if (range.a == range.b) {
                    children = ArrayList()
                } else {
                    val pair = markersStack.pop() as Pair<*, *>
                    // The popped frame must belong to this node; any other node means the two
                    // ranges overlap without nesting.
                    if ((pair.first as Lm.i_2).c != node) {
                        val message = "Intersecting parsed nodes detected: " + (pair.first as Lm.i_2).c + " vs " + node
                        throw Bm.c_2(message)
                    }
                    children = pair.second as List<Any?>
                }
                // An empty stack after the pop means this node is the root, and its event must be
                // the last one.
                val isRoot = stackItems.isEmpty()
                val result = createNode(event, children, isRoot)
                if (isRoot) {
                    i++
                    if (i != events.size) {
                        throw Bm.c_2("", 0)
                    }
                    return result.a
                }
                ((app.collections.E_2.S(markersStack) as Pair<*, *>).second as MutableList<Any?>).add(result)
            }
            i++
        }
        throw AssertionError("markers stack should close some time thus would not be here!")
    }

    open fun checkType(result: Ul.u_2) {
        // value must hold a Class here; the result is rejected with its runtime class name.
        if (!(value as Class<*>).isInstance(result)) {
            throw IllegalStateException("unexpected object: " + result.javaClass.name)
        }
    }
}
