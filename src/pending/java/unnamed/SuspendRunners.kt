package unnamed

class SuspendRunners {
    companion object {
        suspend fun runAllCatching(requests: List<UpdateRequest>, updater: DataInitializer): Unit {
            // Cleanups are only collected during the data transform and run after updateData
            // returns, so they never execute inside the update itself.
            val operations = mutableListOf<suspend () -> Unit>()

            updater.updateData { data ->
                requests.fold(data) { current, request ->
                    if (request.shouldUpdate(current)) {
                        // Only requests whose shouldUpdate passed against the running value get a
                        // cleanup; skipped requests contribute none.
                        operations.add { request.cleanUp() }
                        request.update(current)
                    } else {
                        current
                    }
                }
            }

            /**
             * Executes all the individual suspend functions contained in `operations` even if one
             * fails, then throws an exception if at least one of them failed.
             *
             * In case of multiple failures, only the first one will be re-thrown; the others will
             * be added to its list of suppressed exceptions.
             */
            var finalException: Throwable? = null
            for (op in operations) {
                try {
                    op.invoke()
                } catch (throwable: Throwable) {
                    finalException?.addSuppressed(throwable) ?: run { finalException = throwable }
                }
            }
            finalException?.let { throw it }
        }
    }
}
