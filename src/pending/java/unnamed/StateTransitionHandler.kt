/*
 * Applies an engine toggle: stores the flag and key on the owner and in the UI state, then starts
 * or loads the engine chosen for that flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class StateTransitionHandler(
    private val owner: ModelConfig,
    private val enabled: Boolean,
    private val key: String,
) {
    suspend fun handle() {
        owner.engineEnabled = enabled
        owner.uiState.update { it.copy(key = key) }
        // The flag is assigned before this read, so the selection sees the new value.
        val selection = owner.selectEngine(owner.engineEnabled)
        when (selection) {
            ModelEngineType.RemoteModelEngine -> {
                owner.startEngine(key)
            }

            ModelEngineType.SerialModelEngine -> {
                // Progress is reset before the load, which runs on Dispatchers.Main.immediate.
                owner.uiState.update { it.copy(status = LoadStatus.PREPARING, progress = 0L) }
                withContext(Dispatchers.Main.immediate) {
                    owner.runEngineLoad(key)
                }
            }
        }
    }
}
