package unnamed

import java.util.concurrent.CancellationException

public suspend fun kx.boundedDecay(
    initialVelocity: Any?,
    decay: h00,
    maxDurationMs: Long,
    onFrame: (kx) -> Unit
): x00 {
    try {
        c.c = (a as e4j).a.invoke(initialVelocity) as h10
        e.value = decay.f()
        d.value = true
        val current = c
        // Copy of the current state with its own vector
        val endState = b10(current.a, current.b.value, w(current.c), current.d, Long.MIN_VALUE, current.f)
        // Set by the frame callback when a bound is hit
        val boundReached = oef()
        q(endState, decay, maxDurationMs, ex(this, endState, onFrame, boundReached, 0))
        // The frame callback flags a bound hit; otherwise the run counts as Finished.
        val endReason = if (boundReached.a) m00.BoundReached else m00.Finished
        kx.b(this)
        return x00(endState, endReason)
    } catch (cancellation: CancellationException) {
        // Runs the same cleanup as a normal finish, then rethrows so cancellation still spreads.
        kx.b(this)
        throw cancellation
    }
}
