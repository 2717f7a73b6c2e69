/*
 * Wraps a DensityScope, forwarding each unit conversion to delegate, and adds a gate: awaitFinish
 * arms it, awaitGate waits on it, and finish or cancel releases it. The finished and cancelled
 * flags record which release happened.
 */
package app.callbacks

import app.density.DensityScope
import app.sync.SuspendLock

public class GatedDensity(
    public val delegate: DensityScope,
) : DensityScope {
    public val gate = SuspendLock(false)
    public var finished: Boolean = false
    public var cancelled: Boolean = false

    public override val fontScale: Float
        get() = delegate.fontScale

    public override fun dpToPx(value: Float): Float = delegate.dpToPx(value)

    public override fun spToPx(packedValue: Long): Float = delegate.spToPx(packedValue)

    public override fun intPxToDp(value: Int): Float = delegate.intPxToDp(value)

    public override fun pxToDp(value: Float): Float = delegate.pxToDp(value)

    public override fun dpSizeToSize(packedValue: Long): Long = delegate.dpSizeToSize(packedValue)

    public override fun getDensity(): Float = delegate.getDensity()

    /**
     * Sets the flag before unlocking so a resumed waiter reads it, and unlocks only when held, so
     * finish plus cancel release the gate once per arming.
     */
    public fun cancel() {
        cancelled = true
        if (gate.isLocked()) {
            gate.unlock(null)
        }
    }

    public fun finish() {
        finished = true
        if (gate.isLocked()) {
            gate.unlock(null)
        }
    }

    public override fun dpToSp(value: Float): Long = delegate.dpToSp(value)

    /**
     * Takes the gate and clears both flags so an earlier finish or cancel cannot satisfy the next
     * awaitGate; call before finish or cancel can run.
     */
    public suspend fun awaitFinish() {
        gate.lock()
        finished = false
        cancelled = false
    }

    // Waits until finish() or cancel() releases the gate; true if it was finished.
    public suspend fun awaitGate(): Boolean {
        // Skips waiting when a flag is already set; otherwise the lock then unlock pair waits for
        // the release and frees the gate again.
        if (!finished && !cancelled) {
            gate.lock()
            gate.unlock(null)
        }
        val gateDone = finished
        return gateDone
    }

    public override fun pxToSp(value: Float): Long = delegate.pxToSp(value)

    public override fun roundDpToPx(value: Float): Int = delegate.roundDpToPx(value)

    public override fun spToDp(sp: Long): Float = delegate.spToDp(sp)
}
