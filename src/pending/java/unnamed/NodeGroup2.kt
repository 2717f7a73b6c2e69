package unnamed

/**
 * Tree of groups whose lazily created children list holds nodes and nested groups, and is reset to
 * null once emptied. add appends to the innermost group, and insertAfter places an entry at this
 * level after the child that holds a given node. remove prunes matching nodes and any nested group
 * it leaves empty. Both contains and remove search the tree recursively.
 */
class NodeGroup2(val key: Int, val name: String, val kind: Int) {

    private var children: ArrayList<Any?>? = null

    fun contains(node: Node): Boolean {
        val list = children ?: return false
        for (index in 0 until list.size) {
            val element = list[index]
            if (element == node || (element is NodeGroup2 && element.contains(node))) return true
        }
        return false
    }

    /**
     * Follows the last group child at each level; a group with no group children returns itself.
     */
    fun findInnermost(): NodeGroup2 {
        var child: NodeGroup2? = null
        children?.let { list ->
            for (index in list.lastIndex downTo 0) {
                val candidate = list[index]
                if (candidate is NodeGroup2) {
                    child = candidate
                    break
                }
            }
        }
        return child?.findInnermost() ?: this
    }

    fun remove(node: Node): Boolean {
        // Returns false only when this group ends up empty, which tells the parent to drop it. A
        // group with no list reports true.
        val list = children ?: return true
        // Iterating backwards keeps removeAt from shifting indices that have not been visited yet.
        for (index in list.lastIndex downTo 0) {
            when (val child = list[index]) {
                is Node -> if (child === node) list.removeAt(index)
                is NodeGroup2 -> if (!child.remove(node)) list.removeAt(index)
                else -> {}
            }
        }
        if (list.isEmpty()) {
            children = null
            return false
        }
        return true
    }

    fun add(factory: NodeFactory, index: Int) {
        val innermost = findInnermost()
        val nodeOrGroup = factory.create(index)
        val list = innermost.children ?: arrayListOf<Any?>()
        innermost.children = list
        list.add(nodeOrGroup)
    }

    fun insertAfter(factory: NodeFactory, afterIndex: Int, newIndex: Int) {
        val list = children ?: arrayListOf<Any?>().also { children = it }
        val after = if (afterIndex >= 0) factory.nodeAt(afterIndex) else null
        // Without a predecessor the new entry goes first; an unmatched predecessor appends at the end.
        val found = after?.let {
            var index = list.size
            for (j in 0 until list.size) {
                val child = list[j]
                if (child == it || (child is NodeGroup2 && child.contains(it))) {
                    // Example: if the predecessor sits inside child 2, the new entry goes in at
                    // index 3.
                    index = j + 1
                    break
                }
            }
            index
        } ?: 0
        list.add(found, factory.create(newIndex))
    }
}
