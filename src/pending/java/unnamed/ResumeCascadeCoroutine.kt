/*
 * Runs a generation stream and reports a GenerationResult to the callback.
 * FetchAndCollectCoroutine runs in its own coroutineScope and sets streamCompleted, and a set flag
 * yields Complete even if an exception follows. Any other failure is mapped through
 * repository.errorMapper to refresh the snapshot, mark the generation failed, emit a stream state
 * or report a fatal result. Cancellation is rethrown first, so a cancelled run is neither removed
 * from activeJobs nor reported.
 */
package unnamed

import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.resumeCascade(
    repository: ChainedRepository,
    generationId: String,
    callback: XrayConfigImporter,
    fc: String
) {
    val streamCompleted = SerializableBoolean()
    val generationResult = try {
        coroutineScope {
            unnamed.FetchAndCollectCoroutine(fc, generationId, streamCompleted)
        }

        if (streamCompleted.value) {
            GenerationResult.Complete
        } else {
            GenerationResult.Incomplete
        }
    } catch (throwable: Throwable) {
        // Rethrowing lets cancellation propagate, which also skips the cleanup and callback at the
        // end.
        if (throwable is CancellationException) throw throwable

        when {
            streamCompleted.value -> {
                GenerationResult.Complete
            }
            else -> {
                val errorState = repository.errorMapper.map(throwable)

                when (errorState) {
                    ErrorState.None -> {
                        // The value returned by refreshSnapshot becomes the generation result for
                        // this state.
                        repository.refreshSnapshot(generationId, fc)
                    }
                    ErrorState.Interrupted -> {
                        repository.markGenerationFailed(generationId, "Generation interrupted. Please try again.")
                        GenerationResult.InterruptedResult
                    }
                    ErrorState.StreamFailure -> {
                        repository.emitStreamState(errorState, generationId)
                        repository.markGenerationFailed(generationId, "Generation interrupted. Please try again.")
                        GenerationResult.InterruptedResult
                    }
                    is ErrorState.AccountBlockedState -> {
                        repository.emitStreamState(errorState, generationId)
                        repository.markGenerationFailed(generationId, "Generation interrupted. Please try again.")
                        GenerationResult.InterruptedResult
                    }
                    ErrorState.Fatal -> {
                        GenerationResult.FatalResult(throwable)
                    }
                    else -> {
                        // Unmapped states are logged and use the exception's message when it has
                        // one.
                        Timber.e(throwable, "Resume cascade hit unmapped error for $generationId (mapped=$errorState)")
                        repository.markGenerationFailed(
                            generationId,
                            throwable.message ?: "Generation interrupted. Please try again."
                        )
                        GenerationResult.FailureResult(throwable)
                    }
                }
            }
        }
    }

    // The job is removed before the callback runs, so the callback already sees it gone.
    repository.activeJobs.remove(generationId)
    callback.complete(generationResult)
}
