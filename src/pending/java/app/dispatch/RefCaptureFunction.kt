/*
 * Callback that records a node into a shared Ref.ObjectRef and returns a Boolean; mode chooses the
 * node type and the rule for storing it.
 */
package app.dispatch

import focus.Placeable
import kotlin.jvm.internal.Ref
import modifier.NodeHolder
import nodes.SlotTable
import tree.ComposeNode

class RefCaptureFunction(
    private val ref: Ref.ObjectRef<Any?>,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            1 -> {
                val node = obj as SlotTable
                // An attached node is captured and returns false; any other returns true.
                return if ((node as NodeHolder).owner.isAttached) {
                    ref.element = node
                    false
                } else {
                    true
                }
            }

            0 -> {
                val measurable = obj as Placeable
                // Each call overwrites the ref, so after several calls it holds the last
                // Placeable.
                ref.element = measurable
                return true
            }

            else -> {
                val node = obj as ComposeNode

                val existing = ref.element
                // Only the first active node is stored; once ref.element is non-null, later nodes
                // leave it unchanged, and inactive nodes are never stored.
                if (existing == null && node.isActive) {
                    ref.element = node
                }
                return true
            }
        }
    }
}
