package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * Waits for the first value from either the non-null primary flow or the secondary state.
 */
suspend fun OnboardingDeeplinkCoordinator.firstNonNullState(): Any? {
    // Nulls from the primary flow are skipped and never end the wait.
    val primary = (stateHolder as DeeplinkStateHolder).primaryFlow.filterNotNull()
    val secondary = (stateHolder as DeeplinkStateHolder).secondaryFlow
    val filtered = FilteredStateFlow(secondary)
    val merged = merge(primary, MappedStateFlow(filtered))
    // Returns whichever of the merged flows emits first.
    return merged.first()
}
