package focus.order

import layout.node.LayoutNode
import layout.node.findNearestLayoutNodeAncestor
import java.util.Comparator

/**
 * Orders focus modifiers before nodes that are not focus modifiers. Two focus modifiers whose
 * nearest layout node ancestors differ are ordered by the zIndex of the first node at which the
 * paths from the root to those ancestors differ.
 */
val FocusModifierComparator = Comparator<FocusModifier>(::comparator)

private fun comparator(n1: FocusModifier, n2: FocusModifier): Int {
    if (n1.isFocusModifier() && n2.isFocusModifier()) {
        var n1Ancestor = n1.findNearestLayoutNodeAncestor()
        var n2Ancestor = n2.findNearestLayoutNodeAncestor()

        // Walk both root-to-ancestor paths and compare the first pair of nodes that differ.
        if (n1Ancestor != n2Ancestor) {
            // Both paths are built root first, so index 0 is the root on each side and the first
            // mismatch is where the two branches split.
            val path1 = ArrayList<LayoutNode>().updateWithPath(n1Ancestor)
            val path2 = ArrayList<LayoutNode>().updateWithPath(n2Ancestor)

            // Bounding by the shorter path's lastIndex keeps the loop from reading past the end of
            // either list.
            val minimumAncestorsCount = minOf(path1.lastIndex, path2.lastIndex)
            for (i in 0..minimumAncestorsCount) {
                if (path1[i] != path2[i]) {
                    return path1[i].zIndex.compareTo(path2[i].zIndex)
                }
            }

            // Reached only when one path is a prefix of the other, which means one ancestor
            // contains the other.
            error(
                "Could not find a common ancestor between the two FocusModifiers."
            )
        }
    } else {
        // Inspect the case where one node is a focus modifier and the other is not to determine
        // precedence
        if (n1.isFocusModifier()) {
            return -1
        }
        if (n2.isFocusModifier()) {
            return 1
        }
    }
    // Equal ancestors, or two nodes that are both not focus modifiers, compare as equal.
    return 0
}

private fun ArrayList<LayoutNode>.updateWithPath(initialLayoutNode: LayoutNode?): ArrayList<LayoutNode> {
    var layoutNode = initialLayoutNode
    while (layoutNode != null) {
        // Inserting at index 0 while climbing parents keeps the list ordered root first. Example:
        // node C with parent B under root A gives [A, B, C].
        add(0, layoutNode)
        layoutNode = layoutNode.parent
    }

    return this
}
