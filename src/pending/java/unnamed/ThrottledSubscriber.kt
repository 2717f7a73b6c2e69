/*
 * A gesture node that forwards each drag event to its DragSource as user input. While attached, it
 * launches start and stop blocks on its node scope, unless the matching callback equals a
 * DragDefaults no-op.
 */
package unnamed

class ThrottledSubscriber(
    var source: DragSource,
    observer: (PointerChange) -> Boolean,
    var scope: DragOrientation,
    unconfined: Boolean,
    onEach: StoreHandle?,
    var onAtStart: Boolean,
    var onStop: DragCallback,
    var onStart: DragCallback,
    var onFirst: Boolean,

    ) : GestureNodeBase(
    observer,
    unconfined,
    onEach, scope,

    ) {
    override fun isActive(): Boolean {
        return onAtStart
    }

    override suspend fun emitEvent(event: LongPair,) {
        source.drag(InputMode.UserInput, DragDeltaBlock(event, this, null),)
    }

    override fun onTimeoutChanged(timeoutMillis: Long,) {
        // Nothing is launched after detach or when onStop is DragDefaults.noOpStart.
        if (attached && onStop != DragDefaults.noOpStart) {
            SharedRuntime.launch(
                nodeScope(),
                null,
                CoroutineStartMode.UNDISPATCHED,
                DragStartBlock(this, timeoutMillis, null,),
                1,
            )
        }
    }

    override fun onStateChanged(newState: DragEvent.Stopped,) {
        // Likewise skipped when onStart is DragDefaults.noOpStop.
        if (attached && onStart != DragDefaults.noOpStop) {
            SharedRuntime.launch(
                nodeScope(),
                null,
                CoroutineStartMode.UNDISPATCHED,
                DragStopBlock(this, newState, null,),
                1,
            )
        }
    }
}
