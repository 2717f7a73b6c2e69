/*
 * Adapts a one-argument call to a body chosen by dispatchIndex, sharing arg0's a field as state.
 * Index 0 gathers prefetch state into a list kept in that field, and any other index copies a
 * RecognitionState using the Rect held there.
 */
package app.dispatch2

import android.graphics.Rect
import app.collections.ArrayUtil
import app.node.TraversalResult
import app.features.RecognitionState
import kotlin.jvm.internal.G_2

class DispatchingFunction1(val arg0: G_2, val dispatchIndex: Int) : (Any?) -> Any? {


    override fun invoke(p1: Any?): Any? {
        return invoke0(arg0, p1)
        }

    @Suppress("UNCHECKED_CAST")
    private fun invoke0(arg0: G_2, arg1: Any?): Any? {
        return  when (dispatchIndex) {
            0 -> {
                val state: NavOptionsBuilder = (arg1 as PrefetchStateNode).prefetchState
                // Reuses the list already in arg0.a, or creates a one-element list when that field
                // is null, then stores it back.
                var nList = arg0.a as MutableList<Any?>?
                if (nList != null) {
                    nList.add(state)
                } else {
                    nList = ArrayUtil.mutableListOf(arrayOf(state))
                }
                arg0.a = nList
                // Returns SkipSubtreeAndContinueTraversal, so the visitor does not descend into
                // this node's subtree but continues the traversal.
                TraversalResult.SkipSubtreeAndContinueTraversal
            }
            else -> {
                arg1 as RecognitionState
                // Copies the state with false, false, the Rect from arg0.a (possibly null) and 3
                // as the final argument.
                RecognitionState.copy(arg1, false, false, arg0.a as Rect?, 3)
            }
        }
    }
}
