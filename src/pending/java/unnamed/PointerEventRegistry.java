/*
 * Keeps handlers that turn the latest input into LayoutRect callbacks, limited by a per-handler
 * throttle window and debounce interval. setInput stores the current offset, position, floats and
 * packed key, and emit later reads lastKey from this registry. onUpdate either emits at once or
 * records a pending time and pulls the shared deadline lastInputTime earlier. flushPending then
 * emits a pending update once its interval has passed. Handlers are found by id in the handlers
 * table, where handlers sharing an id are chained through next. The head list is the fallback
 * unlink searches when a handler is not in the table.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerEventRegistry {
    public ThrottledHandler head;
    /**
     * Two ints packed into one long by setInput: the first in the high 32 bits, the second in the
     * low 32 bits.
     */
    public long lastKey;
    public float[] lastFloats;
    /**
     * Maps a handler id to the first handler of a chain linked through next. unlink keeps that
     * first entry pointing at a live handler.
     */
    public final IntObjectTable handlers = IntObjectTables.create();
    public long lastInputTime;
    public long lastPosition;
    public long lastOffset;

    public PointerEventRegistry() {
        // -1 means no deadline is set. onUpdate sets it, or moves it earlier.
        this.lastInputTime = -1L;
        PackedIntPair.Companion companion = PackedIntPair.Companion;
        companion.getClass();
        this.lastPosition = 0L;
        companion.getClass();
        this.lastOffset = 0L;
    }

    // Fires a pending debounced update once its interval has passed; otherwise returns the earlier deadline
    public static long flushPending(ThrottledHandler handler, long startOffset, long endOffset, float[] floats, long now, long nextDeadline) {
        long interval = handler.interval;
        // Handlers with interval 0 never flush here, because onUpdate emits for them directly. A
        // pendingTime of -1 or 0 also means nothing is pending.
        if (interval > 0L) {
            long pendingTime = handler.pendingTime;
            if (pendingTime > 0L) {
                // Example: with interval 100 and pendingTime 1000, now = 1050 returns
                // min(nextDeadline, 1100). now = 1100 emits and clears pendingTime.
                if (now - pendingTime >= interval) {
                    handler.lastTime = now;
                    handler.pendingTime = -1L;
                    handler.emit(handler.lastEmitted, handler.lastSeen, startOffset, endOffset, floats);
                    return nextDeadline;
                }
                return Math.min(nextDeadline, pendingTime + interval);
            }
        }
        return nextDeadline;
    }

    public final void onUpdate(ThrottledHandler handler, long startOffset, long endOffset, float[] floats, long now) {
        long lastTime = handler.lastTime;
        long interval = handler.interval;
        // The throttle counts as elapsed when the handler has never emitted (lastTime is
        // Long.MIN_VALUE) or more than window has passed. For example, with window 50 and lastTime
        // 1000, now = 1050 blocks and now = 1051 allows.
        boolean throttleElapsed = !(now - lastTime <= handler.window && lastTime != Long.MIN_VALUE);
        boolean noDebounce = interval == 0L;
        // Stamped on every call, even for an immediate emit. For an interval-0 handler,
        // flushPending ignores the value.
        handler.pendingTime = now;
        if (throttleElapsed && noDebounce) {
            handler.lastTime = now;
            handler.emit(handler.lastEmitted, handler.lastSeen, startOffset, endOffset, floats);
        }
        if (!noDebounce) {
            long deadline = this.lastInputTime;
            // A deadline at or below 0 means none is set, so it is replaced. Otherwise it only
            // moves earlier: a deadline of 1200 with now 1000 and interval 100 becomes 1100.
            if (deadline <= 0L || now + interval < deadline) {
                this.lastInputTime = now + interval;
            }
        }
    }

    public final class ThrottledHandler {
        public ThrottledHandler next;
        public long lastEmitted;
        public long lastSeen;
        public final int id;
        /**
         * window limits immediate emits in onUpdate, and interval sets the debounce delay. An
         * interval of 0 means no debounce.
         */
        public final long window;
        public final long interval;
        public final ListenerCallbacks callbacks;
        public final Function1 listener;
        public long lastTime;
        public long pendingTime;

        public ThrottledHandler(int id, long window, long interval, ListenerCallbacks callbacks, Function1<? super LayoutRect, Unit> listener) {
            this.id = id;
            this.window = window;
            this.interval = interval;
            this.callbacks = callbacks;
            this.listener = listener;
            this.lastTime = Long.MIN_VALUE;
            this.pendingTime = -1L;
        }

        public final void emit(long emitted, long seen, long startOffset, long endOffset, float[] floats) {
            // Combines the passed values with the registry's current lastKey. When compute returns
            // null, the listener is not called.
            LayoutRect rect = LayoutRects.compute(emitted, seen, startOffset, endOffset, PointerEventRegistry.this.lastKey, floats, this.callbacks);
            if (rect == null) {
                return;
            }
            this.listener.invoke(rect);
        }

        /**
         * Detaches this handler from the id table chain, or from the head list when the table does
         * not hold it. It always clears this.next, so a detached handler keeps no link into a
         * chain.
         */
        public final void unlink() {
            PointerEventRegistry pointerEventRegistry = PointerEventRegistry.this;
            IntObjectTable table = pointerEventRegistry.handlers;
            int key = this.id;
            ThrottledHandler removed = (ThrottledHandler) table.remove(key);
            search:
            {
                if (removed != null) {
                    // The table held a different handler first for this id, so that handler is put
                    // back. The chain after it is then walked to splice this handler out.
                    if (removed != this) {
                        // Put the chain back and unlink this handler further down it
                        int index = table.insertIndex(key);
                        Object[] values = table.values;
                        Object previous = values[index];
                        table.keys[index] = key;
                        values[index] = removed;
                        while (true) {
                            ThrottledHandler following = removed.next;
                            if (following == null) {
                                break search;
                            }
                            if (following == this) {
                                removed.next = this.next;
                                this.next = null;
                                return;
                            }
                            removed = following;
                        }
                    }
                    // This handler was first in the chain, so the next handler takes its place
                    // under the id. When none is left, the layout node is looked up and the
                    // owner's rect manager is called for it, but only when the node's g_3 flag is
                    // set.
                    ThrottledHandler next = this.next;
                    this.next = null;
                    if (next != null) {
                        int index = table.insertIndex(key);
                        Object[] values = table.values;
                        Object previous = values[index];
                        table.keys[index] = key;
                        values[index] = next;
                        return;
                    }
                    androidx.compose.ui.node.d layoutNode = NodeLookup.requireLayoutNode(((ModifierNode) this.callbacks).node);
                    if (layoutNode.g_3) {
                        OwnerLookup.requireOwner(layoutNode).getRectManager().b.c(layoutNode.b, false);
                    }
                    return;
                }
            }
            // This path runs when the id was absent, or when its chain did not contain this
            // handler.
            if (pointerEventRegistry.head == this) {
                pointerEventRegistry.head = pointerEventRegistry.head.next;
                this.next = null;
                return;
            }
            ThrottledHandler previousHandler = pointerEventRegistry.head;
            // The walk starts at the second node so that previousHandler always trails current.
            // The head itself was handled just above.
            for (ThrottledHandler current = previousHandler != null ? previousHandler.next : null; current != null; current = current.next) {
                if (current == this) {
                    if (previousHandler != null) {
                        previousHandler.next = current.next;
                    }
                    this.next = null;
                    return;
                }
                previousHandler = current;
            }
        }
    }

    /**
     * Returns true when the position, offset or packed key changed, or when floats is non-null.
     * Any non-null array counts as a change, even the same one.
     */
    public final boolean setInput(long offset, long position, float[] floats, int i, int i2) {
        boolean changed;
        if (!PackedIntPair.isSame(position, this.lastPosition)) {
            this.lastPosition = position;
            changed = true;
        } else {
            changed = false;
        }
        if (!PackedIntPair.isSame(offset, this.lastOffset)) {
            this.lastOffset = offset;
            changed = true;
        }
        if (floats != null) {
            this.lastFloats = floats;
            changed = true;
        }
        // The mask stops a negative i2 from sign-extending into the high half. For example, i = 1
        // and i2 = -1 pack to 0x00000001FFFFFFFF.
        long key = (((long) i2) & 4294967295L) | (((long) i) << 32);
        if (key != this.lastKey) {
            this.lastKey = key;
            return true;
        }
        return changed;
    }
}
