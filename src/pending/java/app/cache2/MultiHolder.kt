/*
 * Keeps two untyped fields whose meaning depends on the constructor used; each method casts them
 * to the type it needs, so it works only on an instance built for its role. As a Database wrapper,
 * store holds the DatabaseConfig and target the wrapped Database: connect opens connections under
 * locks and isOpen delegates. As an action table, target maps view holders to pooled
 * ChatSetupAction records with pre and post flag bits, and store lists active holders. The static
 * invalidateChildren walks a LayoutNode tree dispatching position callbacks.
 */
package app.cache2

import android.os.Handler

import java.nio.channels.FileChannel
import java.util.Locale

import animation.ViewPosition
import db.Database
import db.SQLiteConnection
import app.collection.ObjectList
import app.collection.Placeholder
import app.collection.SparseArrayCompat
import app.callbacks.SwitchFunction0
import config.DatabaseConfig
import credential.support.ContextHolder
import errors.SwitchFunction1
import headers.HeadersBuilder
import layout.node.DelegatingHolder
import layout.node.LayoutNode
import layout.node.LayoutState
import layout.node.LayoutUtil
import layout.node.PositionAwareNode
import locking.ConnectionLock
import modifier.StateHolder
import results.ResultSource
import app.dispatch5.SwitchRunnable
import vector.AdapterList

class MultiHolder : Database {

    @JvmField
    var target: Any? = null

    @JvmField
    var store: Any? = null

    constructor()

    /**
     * Wrapper role, used by connect and isOpen.
     */
    constructor(connectionFactory: DatabaseConfig?, actual: Database) {
        this.store = connectionFactory
        this.target = actual
    }

    constructor(toSignalNotMap: ((Any?) -> Any?)?, restore: ((Any?) -> Any?)?) {
        this.target = toSignalNotMap
        this.store = restore
    }

    /**
     * Kind 6 prepares a LayoutNode list with room for 16; every other kind sets up the
     * holder-to-action map in target and the active holder list in store.
     */
    constructor(kind: Int) {
        when(kind) {
            6 -> { this.target = AdapterList(arrayOfNulls<LayoutNode>(16)) }
            else -> { this.target = SparseArrayCompat<ChatSetupAction>(0); this.store = ObjectList<AdapterViewHolder>(null) }
        }
    }

    companion object {
        // Runs the position callbacks of a placed, idle node, then recurses into its children
        @JvmStatic
        fun invalidateChildren(node: LayoutNode) {
            // Returning here also skips the recursion, so nodes below one without observers are
            // not visited and their needsPositionDispatch flags stay as they are.
            if (node.observerCount <= 0) {
                return;
            }

            // Callbacks run only for settled, placed, active nodes, but the flag reset and the
            // recursion below happen either way.
            if (node.layoutDelegate.layoutState == LayoutState.Idle && !node.isMeasurePending() && !node.isLayoutPending()
                && !node.isDeactivated && node.isPlaced()
            ) {
                // Walks the chain from head through child links and stops once
                // aggregateChildKindSet shows that no node further down carries bit 0x100.
                var holder: StateHolder? = node.nodes.head as StateHolder
                if ((holder!!.aggregateChildKindSet and 0x100) != 0) {
                    while (holder != null) {
                        if ((holder.kindSet and 0x100) != 0) {
                            var clobbered = false
                            var kept: StateHolder? = holder
                            // Explicit stack for delegate branches, allocated only when a
                            // delegating holder has two or more matching delegates.
                            var inactive: AdapterList<StateHolder>? = null
                            while (kept != null) {
                                if (kept is PositionAwareNode) {
                                    val semanticsEntity = kept as PositionAwareNode
                                    semanticsEntity.onPositioned(
                                        LayoutUtil.requireCoordinator(
                                            semanticsEntity,
                                            256
                                        )
                                    )
                                } else if ((kept.kindSet and 0x100) != 0 && kept is DelegatingHolder) {
                                    var parallelDecomposer: StateHolder? =
                                        (kept as DelegatingHolder).delegate
                                    var count = 0
                                    while (parallelDecomposer != null) {
                                        if ((parallelDecomposer.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                kept = parallelDecomposer
                                            } else {
                                                // On the second match the first one, still held in
                                                // kept, is pushed too and kept becomes null, so
                                                // every match is then visited through the stack;
                                                // with no match at all, the next holder is popped.
                                                if (inactive == null) {
                                                    inactive =
                                                        AdapterList<StateHolder>(arrayOfNulls<StateHolder>(16))
                                                }
                                                if (kept != null) {
                                                    inactive.add(kept)
                                                    kept = null
                                                }
                                                inactive.add(parallelDecomposer)
                                            }
                                        }
                                        parallelDecomposer = parallelDecomposer.child
                                    }
                                    if (count == 1) {
                                        clobbered = true
                                    }
                                }
                                // a single matching delegate is visited next without touching the stack
                                kept = if (clobbered) {
                                    clobbered = false
                                    kept
                                } else {
                                    LayoutUtil.popFromList(inactive)
                                }
                            }
                        }
                        if ((holder.aggregateChildKindSet and 0x100) != 0) {
                            holder = holder.child
                        } else {
                            break
                        }
                    }
                }
            }
            node.needsPositionDispatch = false
            val children: AdapterList<LayoutNode> = node.children()
            // items can be longer than size, so the loop is bounded by size, not by the array
            // length.
            val childrenArray = children.items
            var index = 0
            val size = children.size
            while (index < size) {
                invalidateChildren(childrenArray[index] as LayoutNode)
                index++
            }
        }

    }

    /**
     * Stores action as the post action of holder's record, obtaining a pooled record when none
     * exists, and sets bit 8 so that takeAction with flag 8 returns it.
     */
    @Suppress("UNCHECKED_CAST")
    fun setPostAction(holder: AdapterViewHolder, action: ViewPosition?) {
        val map = target as SparseArrayCompat<ChatSetupAction>
        var cur = map.get(holder)
        if (cur == null) {
            cur = ChatSetupAction.obtain()
            map.put(holder, cur)
        }
        cur.post = action
        cur.flags = cur.flags or 8
    }

    /**
     * Name and value characters must lie between 0x20 and 0x7e before trimming, so a tab anywhere
     * is rejected, while spaces at the ends are trimmed from the stored value. namesAndValues is
     * flat, with names at even indexes and values at odd ones.
     */
    fun addHeader(name: String, value: String?) {
        val namesAndValues = (this.store as HeadersBuilder).namesAndValues
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (index in 0 until name.length) {
            val c = name[index]
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", c.code, index, name))
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (index in 0 until value.length) {
            val c = value[index]
            if (c <= '\u001f' || c >= '\u007f') {
                throw IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header value: %s", c.code, index, value))
            }
        }
        // Removes every existing entry with the same name, ignoring case. The two removeAt calls
        // drop the name and its value, and i -= 2 cancels the step so the entry that shifted into
        // i is checked. Example: [Host, a, Accept, b] with name host becomes [Accept, b] before
        // the new pair is appended.
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
        namesAndValues.add(name)
        namesAndValues.add(value.trim { it <= ' ' })
    }

    /**
     * Returns and consumes the pre action for flag 4 or the post action for flag 8. Example: with
     * flags 12, taking 8 leaves 4 and keeps the record; taking 4 then leaves 0, so the record is
     * removed, cleared and returned to the pool.
     */
    @Suppress("UNCHECKED_CAST")
    fun takeAction(holder: AdapterViewHolder, flag: Int): ViewPosition? {
        val map = this.target as SparseArrayCompat<ChatSetupAction>
        val index = map.indexOfKey(holder)
        if (index < 0) {
            return null
        }
        val cur: ChatSetupAction = map.valueAt(index) ?: return null
        if ((cur.flags and flag) == 0) {
            return null
        }

        val newFlags = cur.flags and flag.inv()
        cur.flags = newFlags

        val action: ViewPosition?
        when (flag) {
            4 -> {
                action = cur.pre
            }
            8 -> {
                action = cur.post
            }
            else -> {
                throw IllegalArgumentException("Must provide flag PRE or POST")
            }
        }

        // 0xc covers both action bits; bit 1 alone does not keep the record alive.
        if ((newFlags and 0xc) == 0) {
            map.removeAt(index)
            cur.flags = 0
            cur.pre = null
            cur.post = null
            ChatSetupAction.pool.release(cur)
        }
        return action
    }

    @Suppress("UNCHECKED_CAST")
    fun clearFlagged(holder: AdapterViewHolder) {
        val map = target as SparseArrayCompat<ChatSetupAction>
        val cur = map.get(holder)?: return
        // Only bit 1 is cleared; the record and its actions stay.
        cur.flags = cur.flags and 1.inv()
    }

    /**
     * Forgets holder entirely: its slot in the active list becomes the placeholder, and its record
     * is removed and recycled.
     */
    @Suppress("UNCHECKED_CAST")
    fun remove2(holder: AdapterViewHolder) {
        val activeViews = this.store as ObjectList<AdapterViewHolder>
        var i: Int = activeViews.size() - 1
        // Scans from the end and stops at the first identical entry. The slot is overwritten and
        // dirty is set instead of shifting the array.
        while (i >= 0) {
            if (holder === activeViews.valueAt(i)) {
                val items = activeViews.values
                if (items[i] !== Placeholder.value) {
                    items[i] = Placeholder.value
                    activeViews.dirty = true
                }
                break;
            }
            i--
        }
        val map = this.target as SparseArrayCompat<ChatSetupAction>
        val cur = map.remove(holder)
        if (cur != null) {
            cur.flags = 0
            cur.pre = null
            cur.post = null
            ChatSetupAction.pool.release(cur)
        }
    }

    /**
     * Resolves the name to the app's database path unless it is :memory:, holds the in-process
     * lock for the whole open, acquires the file lock if there is one, and builds the connection
     * through onLock.
     */
    override fun connect(fileName: String): SQLiteConnection {
        val config = this.store as DatabaseConfig

        var fullPath = fileName
        if (fullPath != ":memory:") {
            fullPath = (config.contextHolder as ContextHolder).context.getDatabasePath(fullPath).absolutePath
        }
        // the file lock is only taken for on-disk databases
        val lock = ConnectionLock(fullPath, !config.skipFileLock && !config.skipProcessLock && fullPath != ":memory:")
        val onLock = SwitchFunction0(config, this, fullPath, 11)
        val onError = SwitchFunction1(fullPath, 8)
        val rwl = lock.lock
        rwl.lock()
        val fileLock = lock.fileLock
        try {
            try {
                fileLock?.acquire()
            } catch (e: Throwable) {
                // onError is expected to throw
                onError.invoke(e)
                throw NullPointerException()
            }
            try {
                return onLock.invoke() as SQLiteConnection
            } finally {
                if (fileLock != null) {
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // Cleared even if close throws, so the lock object does not keep a
                            // closed channel.
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            rwl.unlock()
        }
    }

    /**
     * Does nothing when target is null; otherwise the work runs later on the handler's thread.
     */
    fun postOnHandler(msg: ResultSource) {
        val handler = target as Handler?
        if (handler != null) {
            handler.post(SwitchRunnable(14, this, msg))
        }
    }

    /**
     * Delegates to the Database passed to the two-argument constructor.
     */
    override fun isOpen(): Boolean {
        return (target as Database).isOpen()
    }

}
