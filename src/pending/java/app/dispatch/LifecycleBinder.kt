/*
 * Ties a view, a frame gate and an optional latch to a lifecycle owner's events. Creation launches
 * a coroutine at once. Each start unpauses the gate and opens the latch, each stop pauses the
 * gate, and destroy cancels it. Start and stop may alternate many times, but the latch opens at
 * most once.
 */
package app.dispatch

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks.ChatFlowSuspendLambda
import app.changelist.DeferredHolder
import app.changelist.FrameGate
import app.di.modules.ScopeHolder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class LifecycleBinder(
    val scope: ScopeHolder,
    val deferred: DeferredHolder?,
    val gate: FrameGate,
    val flag: Ref.ObjectRef<Any?>,
    val view: View,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs the block inside this callback until its first suspension.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ChatFlowSuspendLambda(flag, gate, source, this, view, null, 1),
                )
            }

            Lifecycle.Event.ON_START -> {
                if (deferred != null) {
                    // Open the latch once and resume everything that was waiting on it.
                    with(deferred.latch) {
                        synchronized(lock) {
                            if (!isOpen) {
                                // The lists swap roles, and the former waiting list is resumed in
                                // order and then cleared while the lock is held. isOpen stops a
                                // later start from repeating this.
                                val tmp = waiting
                                waiting = spare
                                spare = tmp
                                isOpen = true
                                @Suppress("UNCHECKED_CAST")
                                val steps = tmp as ArrayList<Continuation<Unit>>

                                for (i in steps.indices) {
                                    steps[i].resumeWith(Result.success(Unit))
                                }

                                tmp.clear()
                            }
                        }
                    }
                }

                val hasNormalDraw = with (gate) {
                    synchronized(lock) {
                        // Only a paused gate hands back its pending continuation. That
                        // continuation is resumed after the lock is released.
                        if (paused) {
                            paused = false
                            pendingFrameContinuation()
                        } else {
                            null
                        }
                    }
                }

                hasNormalDraw?.resumeWith(Result.success(Unit))
            }

            // Pausing uses the same lock as the unpause check on start.
            Lifecycle.Event.ON_STOP -> synchronized(gate.lock) { gate.paused = true }
            Lifecycle.Event.ON_DESTROY -> gate.cancel()
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_ANY -> { }
        }
    }
}
