/*
 * Updates state for one of five kinds. Kinds 0 to 3 copy a view state with a FreeMessagesCount
 * built from delta and the BooleanRef in envelope. The default inserts envelope's elements into p1
 * at index delta and returns addAll's Boolean.
 */
package app.banners

import app.chat.AssistantSelectionViewState
import app.history.HistoryViewState
import app.billing4.DashboardDiscoveryViewState
import domain.tasks.FreeMessagesCount
import kotlin.jvm.internal.Ref

/** Copies a view state with a new free messages count, or inserts a collection into a list. */
class StateUpdateLambda(
    private val envelope: Any?,
    private val delta: Int,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // element is read on each invoke, so any change made to the shared ref before the update
        // runs is used.
        0 -> (p1 as MainScreenViewState).copy(numberFreeMessages = FreeMessagesCount(delta, (envelope as Ref.BooleanRef).element))
        1 -> (p1 as AssistantSelectionViewState).copy(numberFreeMessages = FreeMessagesCount(delta, (envelope as Ref.BooleanRef).element))
        2 -> (p1 as HistoryViewState).copy(numberFreeMessages = FreeMessagesCount(delta, (envelope as Ref.BooleanRef).element))
        3 -> (p1 as DashboardDiscoveryViewState).copy(numberFreeMessages = FreeMessagesCount(delta, (envelope as Ref.BooleanRef).element))
        else -> (p1 as MutableList<Any?>).addAll(delta, (envelope as Collection<Any?>))
    }
}
