/*
 * Runs one of several small actions chosen by kind, all sharing the items list given at
 * construction. Kind 0 places every item at offset 0,0 through the Binding argument, kinds 5 and 6
 * append the String argument to items, and the other kinds return a copy of the view state
 * argument with items substituted. The side-effect kinds return Unit, and the others return the
 * updated copy.
 */
package app.text

import app.chat3.ChatViewState
import app.history.HistoryViewState
import app.upload.image.UploadImageViewState
import layout.Binding
import layout.Placeable

class ActionLambda(
    val kind: Int,
    val items: ArrayList<Any>,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val placeable = p1 as Binding
                for (i in items) {
                    Binding.place(placeable, i as Placeable, 0, 0)
                }
                return Unit
            }
            // Kind 1 also sets emptyResultVisible from the list, so an empty items list shows the
            // empty result and one item hides it.
            1 -> (p1 as HistoryViewState).let {
                it.copy(items = items, emptyResultVisible = items.isEmpty())
            }
            2 -> (p1 as ChatViewState).copy(items = items)
            3 -> (p1 as ChatViewState).copy(items = items)
            4 -> (p1 as ChatViewState).copy(unavailableModels = items)
            5 -> {
                val s = p1 as String
                items.add(s)
                return Unit
            }
            6 -> {
                val s = p1 as String
                items.add(s)
                return Unit
            }
            else -> (p1 as UploadImageViewState).copy(items = items)
        }
    }
}
