/*
 * Two index-driven callbacks share one class, with kind chosen by the constructor used. Kind 0
 * takes at most one drag event from a channel per call, adds it to an accumulated DragDelta and
 * reports whether an event was taken. Kind 1 dispatches a back-stack entry together with every
 * entry since the last one handled, and advances a start index held in items between calls.
 */
package app.callbacks

import android.os.Bundle
import java.io.Serializable

class IndexLambda private constructor(
    val kind: Int,
    val ref: kotlin.jvm.internal.C_2,
    val owner: Any,
    val items: Serializable,
    val callback: Any,
    val bundle: Any?,
) : (Any?) -> Any? {

    /**
     * Creates the kind 0 instance.
     */
    constructor(
        owner: ScrollEventSource,
        items: kotlin.jvm.internal.G_2,
        callback: kotlin.jvm.internal.D_2,
        bundle: ScrollLogic,
        ref: kotlin.jvm.internal.C_2,
    ) : this(0, ref, owner, items, callback, bundle)

    /**
     * Creates the kind 1 instance.
     */
    constructor(
        ref: kotlin.jvm.internal.C_2,
        owner: java.util.ArrayList<*>,
        items: kotlin.jvm.internal.E_2,
        callback: navhost.NavigationHandler,
        bundle: Bundle?,
    ) : this(1, ref, owner, items, callback, bundle)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = owner as ScrollEventSource
                val items = items as kotlin.jvm.internal.G_2
                val callback = callback as kotlin.jvm.internal.D_2
                val bundle = bundle as ScrollLogic
                val floatValue = arg as Float
                // Only one event is polled per invocation, and a null result leaves every captured
                // holder unchanged and returns false.
                val currentIndex = ScrollEventSource.pollEvent(owner.events as channels.EventChannel)
                var toAnimateRef = false
                currentIndex?.run {
                    owner.consume(this)
                    items.let { it.a = (it.a as DragDelta).plus(this) }
                    // The new accumulated DragDelta's offset is reduced to its axis value and
                    // direction-adjusted through the captured ScrollLogic before it is stored in
                    // callback.
                    callback.a = bundle.applyDirection(bundle.axisValue((items.a as DragDelta).offset))
                    val speed = floatValue
                    val speedOut = callback.a
                    // still moving while the consumed amount differs from the requested one
                    toAnimateRef = !FloatChecks.isNearZero(speedOut - speed)
                    ref.a = toAnimateRef
                }
                return currentIndex != null
            }
            else -> {
                val models2 = owner as java.util.ArrayList<Any?>
                val models1 = items as kotlin.jvm.internal.E_2
                val policyModelPre = callback as navhost.NavigationHandler
                val policyModels2 = bundle as Bundle?
                val drawerModels = arg as navstack.BackStackEntry
                ref.a = true
                // An entry missing from the list yields an empty list and leaves the start index
                // unchanged.
                val listIndex = models2.indexOf(drawerModels)
                // entries from the last handled position up to and including this one
                val lastIndex = if (listIndex != -1) models2.subList(models1.a, listIndex + 1)
                    .also { models1.a = listIndex + 1 } else emptyList()
                policyModelPre.dispatchEntry(drawerModels.destination, policyModels2, drawerModels, lastIndex)
                return Unit
            }
        }
    }
}
