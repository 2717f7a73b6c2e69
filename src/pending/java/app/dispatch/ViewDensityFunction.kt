/*
 * Three-argument function object bound to a receiver that invoke reads according to mode; in the
 * error-reporting branch it casts its arguments and returns the result of the receiver's logError.
 */
package app.dispatch

import app.flow.ForegroundServiceBase
import continuations.Continuation2
import dragdrop.ScaledContent
import functional.SuspendFunction3
import geometry.PackedSize
import units.DisplayScale

class ViewDensityFunction(
    private val receiver: Any?,
) : SuspendFunction3 {

    // The constructor always selects the error-reporting reference.
    private val mode: Int = 1

    override fun invoke(
        invocationKey: Any?,
        token: Any?,
        callback: Any?,
    ): Any? {
        when (mode) {
            0 -> {
                // The first argument type has no instances, so only null is accepted.
                if (invocationKey != null) throw java.lang.ClassCastException()

                val density = (token as PackedSize).packedValue
                val onDensityDecided = callback as Function1<*, *>
                val viewNode = receiver as ViewNode

                val dm = viewNode.context.resources.displayMetrics
                val displayScale = DisplayScale(dm.density, viewNode.context.resources.configuration.fontScale)
                val param = ScaledContent(displayScale, density, onDensityDecided)

                return ViewComposer.startDragAndDrop(viewNode, null, param)
            }

            else -> {
                // The arguments are cast in order to String, Throwable and Continuation2, and the
                // receiver to ForegroundServiceBase; a value of another type throws
                // ClassCastException before logError is called.
                val userName = invocationKey as String
                val exceptionKey = token as Throwable
                val continuationArg = callback as Continuation2

                return (receiver as ForegroundServiceBase).logError(userName, exceptionKey, continuationArg)
            }
        }
    }
}
