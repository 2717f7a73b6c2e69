/*
 * When shouldPerformOnce is true, waits for the owner to resume, runs the action, then marks it
 * performed on the view model.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

suspend fun LifecycleOwner.lifecycleScopedAction(
    shouldPerformOnce: Boolean,
    action: () -> Unit,
    viewModel: DashboardDiscoveryViewModel,
) {
    if (!shouldPerformOnce) {
        return
    }
    // suspend until the lifecycle is at least RESUMED
    lifecycle.withResumed { }
    action()
    // The flag is set from a coroutine launched after action() has returned.
    viewModel.viewModelScope.launch {
        viewModel.isActionPerformed = true
    }
}
