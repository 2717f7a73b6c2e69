package unnamed

import androidx.compose.ui.node.d

/**
 * Orders focus targets for traversal: focusable nodes come before non-focusable ones, and two
 * focusable nodes are ordered by their first differing ancestors.
 */
internal object FocusTraversalComparator : Comparator<CellValue> {
    /**
     * Two focusable nodes are ordered by the y() values of the first pair of ancestor entries that
     * differ.
     */
    override fun compare(o1: CellValue, o2: CellValue): Int {
        // If one node is not focusable then return early and do not compare their parents
        return if (o1.isFocusable && o2.isFocusable) {
            val node1 = o1.focusNode
            val node2 = o2.focusNode
            // Identical nodes return 0 before any ancestor lists are built.
            if (node1 == node2) return 0

            // Calculate the list of ancestors for the first node.
            val node1Parents = qvc(arrayOfNulls<d>(16), 0)
            var parent1: d? = node1
            while (parent1 != null) {
                node1Parents.a(0, parent1)
                parent1 = parent1.x()
            }

            // Calculate the list of ancestors for the second node.
            val node2Parents = qvc(arrayOfNulls<d>(16), 0)
            var parent2: d? = node2
            while (parent2 != null) {
                node2Parents.a(0, parent2)
                parent2 = parent2.x()
            }

            // Iterate over the parents to find the lowest common ancestor.
            val lastIndex = minOf(node1Parents.c - 1, node2Parents.c - 1)
            var index = 0
            // Finishing this loop without a mismatch reaches error(), so this comparison throws
            // rather than returning.
            while (index <= lastIndex) {
                if (node1Parents.a[index] != node2Parents.a[index]) {
                    return (node1Parents.a[index] as d).y().compareTo((node2Parents.a[index] as d).y())
                }
                index++
            }

            // If no ancestor differs, one node was an ancestor of the other node.
            error("Could not find a common ancestor between the two FocusModifiers.")
        } else if (o1.isFocusable) {
            // If the first node is focusable then list it before the other node.
            -1
        } else if (o2.isFocusable) {
            // If the second node is focusable then list it before the other node.
            1
        } else {
            // If both nodes are not focusable then do not change their order.
            0
        }
    }
}
