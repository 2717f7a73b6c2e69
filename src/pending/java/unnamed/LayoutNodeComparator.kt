/*
 * Orders nodes by ascending T0 and breaks ties between equal T0 values by comparing their hash
 * codes.
 */
package unnamed

class LayoutNodeComparator : Comparator<androidx.compose.ui.node.d> {
    override fun compare(a: androidx.compose.ui.node.d, b: androidx.compose.ui.node.d): Int {
        val depthComparison = a.T0.compareTo(b.T0)
        return if (depthComparison != 0) {
            depthComparison
        } else {
            a.hashCode().compareTo(b.hashCode())
        }
    }
}
