package unnamed

/**
 * Runs [doWork] at most once, guarded by a lock.
 */
public abstract class RepeatingTask {

  public val gate: Gate = createGate()

  public val job: CompletableJob = createJob()

  /**
   * The work to be executed once.
   * Override this method to define the task logic.
   * This is a suspending function, allowing for asynchronous operations.
   */
  public abstract suspend fun doWork()

  /**
   * Runs the task unless it has already completed.
   */
  public suspend fun runLoop() {
    // Fast path that skips the gate once the work is done.
    if (job.isCompleted) return // Exit immediately if the work is already done

    gate.acquire() // Wait for the lock

    try {
      // Checked again under the gate, because another caller may have finished while this one
      // waited.
      if (!job.isCompleted) {
        // If doWork throws, job stays incomplete and a later call runs it again.
        doWork() // Execute the task

        // Mark the work as done
        job.complete(Unit)
      }
    } finally {
      // Ensure that the gate is released to avoid deadlocks
      gate.release()
    }
  }
}
