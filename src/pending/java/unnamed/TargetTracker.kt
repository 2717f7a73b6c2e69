/*
 * Keeps a tree of subscriptions, one per attached modifier node along each tracked path, and
 * dispatches change events through it. trackNodes reuses matching subscriptions from the root down
 * while the path still lines up, then appends new ones. dispatch runs handle and isDone on every
 * top-level subscription. While dispatch is running, removeNode and flush only record their work
 * in flags and pendingNodes. dispatch applies that work once its loops finish, so the children
 * list is not changed while it is being iterated.
 */
package unnamed

internal class TargetTracker(val owner: DependencyOwner) {
    /**
     * True only inside the handle and isDone loops of dispatch; removeNode and flush check it to
     * decide whether to defer.
     */
    private var dispatching = false
    private var pendingFlush = false
    private var pendingClear = false
    private var pendingRemovals = false
    /**
     * Nodes passed to removeNode during dispatch, removed in order once dispatch finishes.
     */
    private val pendingNodes = MenuItemList()
    val subscriptions = SubscriptionList()
    private val lists = euc<MenuItemList>(10)
    fun trackNodes(isBackwards: Boolean, nodes: List<ModifierNode2>, traversalId: Long) {
        val size = nodes.size
        var insertionPoint: SubscriptionList = subscriptions
        val root: SubscriptionList = subscriptions
        var canCoalesce = true
        val out = lists
        for (i in 0 until size) {
            val node = nodes[i]
            // Detached nodes get no subscription and do not break the chain, so the next attached
            // node links to the same insertion point.
            if (!node.isAttached) continue

            node.targetCallback = TargetCallback(this, node)

            // Example: with an existing path A then B, nodes [A, B, C] reuse A and B and add C
            // under B. With nodes [A, X, B], A is reused, X is added under A, and B becomes a new
            // child of X.
            if (canCoalesce) {
                val insertionList = insertionPoint.children
                val content = insertionList.content
                var sub: Subscription? = null
                for (j in 0 until insertionList.size) {
                    val candidate = content[j] as Subscription
                    if (candidate.node == node) {
                        sub = candidate
                        break
                    }
                }
                if (sub != null) {
                    sub.detached = true
                    sub.pointers.mark(traversalId)
                    if (isBackwards) {
                        // When lists yields no list for traversalId, a new one is created and
                        // passed to it under that id.
                        val pointers = out.b(traversalId) ?: MenuItemList().also {
                            out.h(traversalId, it)
                        }
                        pointers.add(sub)
                    }
                    // Fast path, node already at this location.
                    insertionPoint = sub
                    continue
                }
                // After following existing sub we are no longer aligned.
                canCoalesce = false
            }
            // New subscriptions form a single chain, each one the child of the previous one.
            val subscription = Subscription(node)
            subscription.pointers.mark(traversalId)
            if (isBackwards) {
                val list = out.b(traversalId) ?: MenuItemList().also {
                    out.h(traversalId, it)
                }
                list.add(subscription)
            }
            insertionPoint.children.add(subscription)
            insertionPoint = subscription
        }
        // Every collected traversal id and its subscriptions are offered to each top-level
        // subscription through updateHits.
        if (isBackwards) {
            // Walks the map's occupied slots (one control byte per slot, eight per metadata word).
            val keys = out.b
            val values = out.c
            val metadata = out.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // For every word before the last one, (i - lastIndex).inv() is
                        // non-negative and the shift gives 0, so count is 8. For the last word the
                        // shift gives 1, so only 7 slots are read and the loop then stops.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val key = keys[index]
                                val list = values[index] as MenuItemList
                                val children = root.children
                                val content = children.content
                                val childCount = children.size
                                for (k in 0 until childCount) {
                                    (content[k] as Subscription).updateHits(key, list)
                                }
                            }
                            // Moves the next slot's control byte into the low 8 bits.
                            slot = slot shr 8
                        }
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
        }
        out.c()
    }

    fun dispatch(event: ChangeEvent, fromTop: Boolean): Boolean {
        val receiver = event.receiver()
        val cancelled = subscriptions.dispatch(
            receiver = receiver,
            owner = owner,
            modifierEvent = event,
            clear = fromTop
        )
        val children = subscriptions.children
        // When the tree-level dispatch returns false, no subscription is handled and the result is
        // false.
        if (!cancelled) return false
        dispatching = true
        var result = false
        val handleContent = children.content
        val handleCount = children.size
        for (i in 0 until handleCount) {
            // result sits on the right of ||, so handle runs on every child even after one returns
            // true.
            result = (handleContent[i] as Subscription).handle(event = event, clear = fromTop) || result
        }

        var isDone = false
        val doneContent = children.content
        val doneCount = children.size
        for (i in 0 until doneCount) {
            // isDone is likewise called on every child, and a true from any of them makes dispatch
            // return true.
            isDone = (doneContent[i] as Subscription).isDone(event = event) || isDone
        }
        subscriptions.consumeEvent(event)

        result = isDone || result
        dispatching = false
        // Deferred removals run first, then the flush, then the clear, all after dispatching is
        // reset so they are not deferred again.
        if (pendingRemovals) {
            pendingRemovals = false
            val count = pendingNodes.size
            for (i in 0 until count) {
                removeNode(pendingNodes.get(i) as ModifierNode2)
            }
            pendingNodes.clear()
        }
        if (pendingFlush) {
            pendingFlush = false
            flush()
        }
        if (pendingClear) {
            pendingClear = false
            subscriptions.children.clear()
        }
        return result
    }

    fun flush() {
        if (dispatching) {
            pendingFlush = true
            return
        }
        // Every top-level subscription is disposed before the list is emptied.
        val children = subscriptions.children
        val content = children.content
        val count = children.size
        for (i in 0 until count) {
            (content[i] as Subscription).dispose()
        }
        // With pendingClear set, the children are disposed here but the list is left for the
        // pending clear in dispatch.
        if (pendingClear) {
            pendingClear = true
            return
        }
        subscriptions.children.clear()
    }

    fun removeNode(node: ModifierNode2) {
        if (dispatching) {
            // removal occured while dispatching, in order to remove safely
            // wait until dispatch is done before removing nodes
            pendingRemovals = true
            pendingNodes.add(node)
            return
        }
        // Depth-first walk with an explicit stack, the shared pending list, starting from the
        // root.
        val pend = subscriptions.pending
        pend.clear()
        pend.add(subscriptions)
        while (pend.isNotEmpty()) {
            val parent = pend.removeAt(pend.size - 1) as SubscriptionList
            var i = 0
            while (true) {
                val children = parent.children
                if (i >= children.size) {
                    break
                }
                val subscribers = children.content[i] as Subscription
                if (subscribers.node == node) {
                    parent.children.remove(subscribers)
                    subscribers.dispose()
                    // i is not advanced because removal shifts the next child into slot i; the
                    // removed subscription's subtree is disposed rather than searched.
                    continue
                }
                pend.add(subscribers)
                i++
            }
        }
    }
}
