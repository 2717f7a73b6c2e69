/*
 * Holds a growable list of requester nodes, starting with room for 16, and keeps three shared
 * instances in its companion, which the companion's a(), b() and c() return. The static
 * b(requester) throws for c or d, and prints a warning and returns when no node is registered.
 * Otherwise it searches below each registered node for a node that takes focus. The search keeps
 * an explicit stack of branches, follows child links and delegate chains of nodes whose kinds
 * carry the 0x400 bit, and asks each FocusTarget in turn until one accepts.
 */
package unnamed

class FocusRequester {

    @JvmField
    val a: GrowableArray<RequesterNode> = GrowableArray(arrayOfNulls<RequesterNode>(16), 0)

    fun a(): GrowableArray<RequesterNode> {
        return a
    }

    companion object {

        @JvmField
        val c: FocusRequester = FocusRequester()

        @JvmField
        val d: FocusRequester = FocusRequester()

        @JvmField
        val e: FocusRequester = FocusRequester()

        fun a(): FocusRequester {
            return d
        }

        fun b(): FocusRequester {
            return c
        }

        fun c(): FocusRequester {
            return e
        }

        /**
         * Walks the nodes below each attached requester node and asks the focus targets found
         * there to take focus.
         */
        @JvmStatic
        fun b(requester: FocusRequester) {
            val direction = MoveDirection.DEFAULT
            // Identity checks, so only these exact shared instances are refused; e passes.
            if (requester === c || requester === d) {
                throw IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
            }

            val nodes = requester.a
            val size = nodes.size
            // An empty list means nothing registered this requester, so no focus is requested.
            if (size == 0) {
                println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
                return
            }
            val content = nodes.content
            for (index in 0 until size) {
                val requesterNode = content[index] as RequesterNode
                // Each registered node must be attached before its subtree is searched.
                if (!requesterNode.node.isAttached) {
                    raiseIllegalState("visitChildren called on an unattached node")
                }
                // A fresh stack for each registered node; popping from its end visits the most
                // recently added branch first.
                val branches = GrowableArray(arrayOfNulls<TreeNode>(16), 0)
                val root = requesterNode.node
                val firstChild = root.child
                // With no direct child, addChildNodes is asked to fill the stack from the root
                // itself.
                if (firstChild == null) {
                    addChildNodes(branches, root)
                } else {
                    branches.add(firstChild)
                }
                // break@search ends only this node's search; the for loop still moves on to the
                // next registered node.
                search@ while (true) {
                    var last = branches.size
                    if (last == 0) {
                        break
                    }
                    last--
                    val branch = branches.removeAt(last)
                    // 0x400 marks focus target nodes
                    if ((branch.aggregateChildKinds and 0x400) == 0) {
                        // When the branch's aggregate kinds lack the bit, its child nodes are
                        // pushed and searched later instead of its own chain.
                        addChildNodes(branches, branch)
                        continue
                    }
                    // Walks down the child chain to the first node whose own kinds carry the bit;
                    // that node and its delegates are handled, and then the chain walk stops.
                    var current: TreeNode? = branch
                    while (current != null) {
                        if ((current.kinds and 0x400) != 0) {
                            var stack: GrowableArray<TreeNode>? = null
                            while (current != null) {
                                // A FocusTarget that refuses falls through to the next node taken
                                // from the stack.
                                if (current is FocusTarget) {
                                    if (current.requestFocus(direction)) {
                                        break@search
                                    }
                                } else if ((current.kinds and 0x400) != 0 && current is DelegatingTreeNode) {
                                    // Counts marked nodes along the delegate chain. With one, it
                                    // becomes current and is retried; with marked delegates A and
                                    // B, A first becomes current, then on B both A and B are
                                    // pushed and current is cleared.
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableArray(arrayOfNulls<TreeNode>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached after a refusal, an unmarked or non-delegating node, or
                                // a chain with zero or several marked delegates; the next
                                // candidate comes from popLast, which gets null when nothing was
                                // pushed.
                                current = popLast(stack)
                            }
                            // Leaves the child-chain walk, not the search, so the next branch is
                            // popped.
                            break
                        }
                        current = current.child
                    }
                }
            }
        }
    }
}
