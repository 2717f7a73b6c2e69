/*
 * Runs a block that produces a key, then waits for the first status of that key from two merged
 * sources and turns it into a state of the shared store. A failed block sets Loading and reports
 * the error. Otherwise the old key is released if it differs, and the new key becomes pending.
 * Each status sets a store state: terminal outcomes release the key, and error outcomes keep it as
 * the current key.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

internal class ObserveQueryFlow(
    private val block: suspend () -> Result<String>,
    private val store: AsyncStateController,
    private val onResult: (String) -> Unit,
    private val onError: (Throwable?) -> Unit,
    ) {
        suspend operator fun invoke() {
            val result = block()
            val cause = result.exceptionOrNull()
            if (cause != null) {
                store.mutableState.value = Loading
                onError(cause)
                return
            }
            val key = result.getOrThrow()
            val source = store.source
            val existingKey = store.currentKey
            // Releases the old key only when a different key replaces it, so a repeated key stays
            // held by the source.
            if (existingKey != null && existingKey != key) {
                source.release(existingKey)
            }
            store.currentKey = null
            store.pendingKey = key
            val statusFlow = merge(
                SharedQueryFlow(source.events, key).mapRawStatus(store),
                source.observe(key).asResultStatusFlow(store),
            )
            // first() suspends until either merged flow emits, and only that first status is
            // handled.
            when (val status = statusFlow.first()) {
                StartedState -> {
                    store.mutableState.value = Loading
                    onResult(key)
                }
                FreeLimit2 -> {
                    source.release(key)
                    store.mutableState.value = Empty
                }
                DailyLimit -> {
                    source.release(key)
                    store.mutableState.value = Idle
                }
                is BlockedState -> {
                    source.release(key)
                    store.mutableState.value = BlockedInfo(
                        status = status.status,
                        title = status.title,
                        text = status.text,
                        validUntil = status.validUntil,
                    )
                }
                NetworkError2 -> {
                    store.currentKey = key
                    store.mutableState.value = Ready
                    onError(null)
                }
                UnknownError -> {
                    store.currentKey = key
                    store.mutableState.value = Loading
                    onError(null)
                }
            }
        }
    }
