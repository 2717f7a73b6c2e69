/*
 * Collects every non-null state change after the current value into a StateOwnerCollector bound to
 * this owner.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

suspend fun StateOwner.observeObe() {
    snapshotFlow { state }
        .drop(1)
        .filterNotNull()
        .collect(StateOwnerCollector(this))
}
