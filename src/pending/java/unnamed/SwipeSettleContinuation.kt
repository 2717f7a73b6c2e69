package unnamed

import kotlin.jvm.internal.Ref

/**
 * Builds the block that scrolls by the pending wheel delta and then by every delta that follows,
 * until a delta is to be applied immediately.
 */
fun wheelScrollBlock(
    logic: WheelScrollLogic,
    scroller: ScrollDispatcher,
    pending: Ref.ObjectRef<WheelScrollLogic.Delta>,
): suspend ScrollScope.() -> Unit = {
    while (true) {
        // The pending delta is dispatched before waiting, so the first delta scrolls at once.
        val amount = scroller.toAxisValue(scroller.adjustOffset(pending.element.value))
        val dispatcher = logic.dispatcher
        val offset = dispatcher.axisToOffset(dispatcher.adjustAxis(amount))
        dispatcher.consumedAxisValue(
            dispatcher.adjustOffset((this as ScrollDispatcher.Scope).dispatch(ScrollSource.Wheel, offset))
        )
        // The loop ends only after a delta marked applyImmediately has been dispatched.
        if (pending.element.applyImmediately) break

        val channel = logic.channel
        // Suspends until the next delta arrives.
        pending.element = scoped { channel.receive() }

        // Offsets hold x in the high and y in the low 32 bits.
        val received = pending.element
        val tracker = logic.velocityTracker
        tracker.x.addSample(received.timeMillis, Float.fromBits((received.value shr 32).toInt()))
        tracker.y.addSample(received.timeMillis, Float.fromBits((received.value and 0xFFFFFFFFL).toInt()))

        // Fold in the deltas that are already waiting.
        val queued = WheelScrollLogic.sumPending(logic.channel)
        if (queued != null) {
            val queuedTracker = logic.velocityTracker
            queuedTracker.x.addSample(queued.timeMillis, Float.fromBits((queued.value shr 32).toInt()))
            queuedTracker.y.addSample(queued.timeMillis, Float.fromBits((queued.value and 0xFFFFFFFFL).toInt()))
            pending.element = pending.element.merge(queued)
        }
    }
}
