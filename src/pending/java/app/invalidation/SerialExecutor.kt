/*
 * Runs submitted tasks in one of three modes fixed by the constructor. Modes 0 and 1 queue each
 * task inside a TaskRunnable that runs it and then calls scheduleNext, so tasks reach the delegate
 * one at a time in submission order. Mode 0 targets the main-thread dispatcher and mode 1 the
 * given background executor. Mode 2 keeps no queue: it forwards each task straight to the delegate
 * and, if the delegate throws, cancels or fails a pending result before rethrowing.
 */
package app.invalidation

import mainthread.MainThreadExecutor
import cancellation.CancellationHolder
import jobs.BackgroundExecutor
import signals.CancelListener
import work.TaskSource
import work.WorkTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor : Executor {
    /**
     * Mode selector, which also decides what concrete types tasks, lock and active hold.
     */
    val type: Int
    val delegate: Executor?
    val tasks: Any
    val lock: Any
    /**
     * In modes 0 and 1 this is the wrapper now with the delegate, or null when idle; in mode 2 it
     * holds the CancelListener.
     */
    var active: Any?

    constructor() {
        type = 0
        delegate = MainThreadExecutor.dispatcher
        tasks = ArrayDeque<Runnable>()
        lock = Any()
        active = null
    }

    constructor(delegate: BackgroundExecutor?) {
        type = 1
        this.delegate = delegate
        tasks = ArrayDeque<Runnable>()
        lock = Any()
        active = null
    }

    constructor(
        delegate: Executor?,
        other: CancellationHolder,
        tasks: CancelListener?,
        lock: TaskSource,
    ) {
        type = 2
        this.delegate = delegate
        this.tasks = other
        this.lock = lock
        active = tasks
    }

    // Takes the next queued task, if any, and hands it to the delegate.
    fun scheduleNext() {
        when (type) {
            0 -> synchronized(lock) {
                active = (tasks as ArrayDeque<Runnable>).poll()
                if (active != null) {
                    delegate!!.execute(
                        active as Runnable?,
                    )
                }
            }

            else -> {
                synchronized(lock) {
                    active = (tasks as ArrayDeque<Runnable>).poll()
                    if (active != null) {
                        delegate!!.execute(
                            active as Runnable?,
                        )
                    }
                }
            }
        }
    }

    override fun execute(r: Runnable) {
        when (type) {
            0 -> synchronized(lock) {
                (tasks as ArrayDeque<Runnable>).offer(
                    TaskRunnable(0, r, this),
                )
                // Starts a task only when idle: if A then B are submitted, A starts and B waits
                // until A's wrapper calls scheduleNext. The poll after B returns null, which
                // clears active so the next submission starts at once.
                if (active == null) {
                    scheduleNext()
                }
            }

            1 -> synchronized(lock) {
                (tasks as ArrayDeque<Runnable>).add(
                    TaskRunnable(this, r, 7),
                )
                if (active == null) {
                    scheduleNext()
                }
            }

            else -> try {
                delegate!!.execute(r)
            } catch (e: RuntimeException) {
                // A rejected task either cancels or fails the pending result.
                if (((tasks as CancellationHolder).task as WorkTask).isCanceled()) {
                    (active as CancelListener).onCanceled()
                } else {
                    (lock as TaskSource).setException(e)
                }
                // Rethrown so the caller still sees the rejection after the pending result has
                // been updated.
                throw e
            }
        }
    }
}
