package unnamed

// Waits for the job to complete, then runs the block in this scope.
suspend fun on4.jobJoin(
    job: ErrorContext2,
    block: suspend on4.() -> Unit,
) {
    job.join()
    block.invoke(this)
}
