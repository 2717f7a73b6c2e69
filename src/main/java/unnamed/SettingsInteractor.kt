package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The settings screen's changes: each change bumps a counter, and a new collector gets the current one first. */
class SettingsInteractor {
    private val changes = MutableStateFlow(0)

    fun changed(): Flow<Unit> = changes.map { }
}
