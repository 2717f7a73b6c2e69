/*
 * Keeps two untyped slots whose roles follow a kind code chosen by the constructor, and each
 * method casts them to what it expects. In the grouped-map role, state is a sentinel Node and
 * state2 maps Job keys to their Nodes. put links new groups just before the sentinel, pollLast
 * moves a group to just after it, and removeEldest drains backward from the sentinel's
 * predecessor, so recently polled groups are drained last. In the layout role, state is a
 * LayoutManagerHelper and state2 is a reused OffsetState that findView and isViewInBounds fill
 * before calling matches.
 */
package app.cache2

import android.view.View

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import app.requests.BringIntoViewRequests
import bounds.OffsetState
import changelist.ChatStateHolder
import noderef.LayoutNodeRef
import pool.Job
import pool.Node
import vector.AdapterList

class GroupedLinkedMapHelper {

    @JvmField
    var kind: Int = 0

    @JvmField
    var state: Any? = null

    @JvmField
    var state2: Any? = null

    /**
     * Only kinds 4 and 3 get initial state here; the other kinds rely on the delegating
     * constructors below to fill state and state2 after this runs.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            Kind_GroupedLinkedMapHelper -> {
                this.state = Node(null)
                this.state2 = HashMap<Job?, Node>()
            }
            Kind_PivotalItemSelector -> {
                this.state = ChatStateHolder.createState(false)
            }
        }
    }

    constructor(textRenderNode: AdapterList<*>?, layoutNode: LayoutNodeRef?) : this(Kind_RenderNodeOuterShadow) {
        this.state = textRenderNode
        this.state2 = layoutNode
    }

    constructor(value: Any?) : this(Kind_PivotalItemSelector) {
        this.state2 = ChatStateHolder.createState(value)
        ChatStateHolder.createState(value)
    }

    constructor(compute: (Any?) -> Any?) : this(Kind_ColorFlag) {
        this.state = compute
        this.state2 = ConcurrentHashMap<Any, Any>()
    }

    constructor(callback: LayoutManagerHelper?) : this(Kind_RenderNodeAttrs) {
        this.state = callback
        val flags = OffsetState()
        flags.kind = 0
        this.state2 = flags
    }

    constructor(requests: BringIntoViewRequests?) : this(Kind_BringIntoView) {
        this.state2 = requests
    }

    /**
     * Scans children from fromIndex toward toIndex, excluding toIndex, one step at a time in
     * either direction: 0 to 3 visits 0,1,2, 3 to -1 visits 3,2,1,0, and equal indices return null
     * at once. A child matching preferredFlag is returned immediately. Otherwise the last child in
     * scan order matching fallbackFlag is returned, or null. A flag of 0 turns that check off.
     */
    fun findView(fromIndex: Int, toIndex: Int, preferredFlag: Int, fallbackFlag: Int): View? {
        val child2 = this.state2 as OffsetState
        val layout = state as LayoutManagerHelper
        val start = layout.getStartAfterPadding()
        val end = layout.getEndAfterPadding()
        val next = if (toIndex > fromIndex) 1 else -1
        var fallback: View? = null

        var i = fromIndex
        while (i != toIndex) {
            val view = layout.getChildAt(i)
            val childStart = layout.getDecoratedStart(view)
            val childEnd = layout.getDecoratedEnd(view)
            child2.start = start
            child2.end = end
            child2.childStart = childStart
            child2.childEnd = childEnd

            if (preferredFlag != 0) {
                child2.kind = preferredFlag
                if (child2.matches()) {
                    return view
                }
            }
            if (fallbackFlag != 0) {
                child2.kind = fallbackFlag
                if (child2.matches()) {
                    fallback = view
                }
            }
            i += next
        }
        return fallback
    }

    /**
     * Removes and returns the newest value of key's group, and moves the group just after the
     * sentinel. An unknown key gets a new, empty group linked at the front and the call returns
     * null; that empty group stays until removeEldest unlinks it.
     */
    @Suppress("UNCHECKED_CAST")
    fun pollLast(key: Job): Any? {
        val map = this.state2 as HashMap<Job?, Node>
        var node: Node? = map.get(key)
        if (node == null) {
            node = Node(key)
            map.put(key, node)
        } else {
            // An equal key already has a node, so the passed key is not stored and offer() is
            // called on it instead.
            key.offer()
        }

        //  Nodeを先頭に移動する
        node.prev.next = node.next
        node.next.prev = node.prev

        // Sets node's own pointers first and then repoints the neighbors, so the former first node
        // ends up second.
        node.prev = this.state as Node
        node.next = node.prev.next
        node.next.prev = node
        node.prev.next = node

        val list = node.values
        val size = list?.size ?: 0
        if (size > 0) {
            return list!!.removeAt(size - 1)
        }
        return null
    }

    fun isViewInBounds(view: View): Boolean {
        val child2: OffsetState = state2 as OffsetState
        val layout = state as LayoutManagerHelper
        child2.start = layout.getStartAfterPadding()
        child2.end = layout.getEndAfterPadding()
        child2.childStart = layout.getDecoratedStart(view)
        child2.childEnd = layout.getDecoratedEnd(view)
        child2.kind = 24579
        return child2.matches()
    }

    /**
     * Appends value to key's group; a new group is linked just before the sentinel, where
     * removeEldest looks first. Example: put(a,1), put(b,2), put(a,3) gives order a,b with a
     * holding [1,3].
     */
    @Suppress("UNCHECKED_CAST")
    fun put(key: Job, value: Any?) {
        var node: Node?

        val map = this.state2 as HashMap<Job?, Node>
        node = map.get(key)
        if (node == null) {
            node = Node(key)
            node.prev = node
            //  Nodeを末尾に追加する
            val head = this.state as Node
            node.prev = head.prev
            node.next = head
            head.prev = node
            node.prev.next = node

            map.put(key, node)
        } else {
            key.offer()
        }
        if (node.values == null) node.values = ArrayList()
        node.values!!.add(value)
    }

    /**
     * Returns the newest value of the first non-empty group found walking backward from the
     * sentinel's predecessor; empty groups met on the way are unlinked and dropped from the map,
     * and null comes back once none remain. Moving on to node.prev after unlinking works because
     * unlinking rewires only the neighbors, not node's own pointers.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeEldest(): Any? {
        //  末尾のNodeからバックワードに移動
        val map = this.state2 as HashMap<Job?, Node>

        //  番兵Node
        val tail = this.state as Node

        var node = tail.prev
        while(node != tail) {
            val key = node.key

            var removed:Any? = null
            val values = node.values
            val size = values?.size ?: 0
            if (size > 0) {
                removed = values!!.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            } else {
                //  values is empty
                //  Remove Node and back to prev
                node.prev.next = node.next
                node.next.prev = node.prev

                map.remove(key)
                key!!.offer()
                node = node.prev
            }
        }
        return null
    }

    /**
     * Lists groups front to back as key:count: keys a with two values and b with none give
     * GroupedLinkedMap( {a:2}, {b:0} ), and an empty map gives GroupedLinkedMap(  ).
     */
    override fun toString(): String {
        return when(kind) {
            Kind_GroupedLinkedMapHelper -> {
                val sb = StringBuilder()
                sb.append("GroupedLinkedMap( ")
                var printed = false

                //  先頭Nodeから順に移動
                val last = state as Node
                var node = last.next
                while (node != last) {
                    sb.append('{')
                    sb.append(node.key)
                    sb.append(':')

                    val size = node.values?.size ?: 0
                    sb.append(size)

                    sb.append("}, ")

                    node = node.next
                    printed = true
                }
                if (printed) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )")
                sb.toString()
            }
            else -> { super.toString() }
        }
    }

    private companion object {
        const val Kind_GroupedLinkedMapHelper = 4
        const val Kind_PivotalItemSelector = 3
        const val Kind_RenderNodeAttrs = 0
        const val Kind_BringIntoView = 2
        const val Kind_RenderNodeOuterShadow = 5
        const val Kind_ColorFlag = 6

    }

}
