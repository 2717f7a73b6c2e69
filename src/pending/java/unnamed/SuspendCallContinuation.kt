package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block that calls [CustomizationViewModel.fetchCredits] once.
internal fun CustomizationViewModel.fetchCreditsBlock(): suspend CoroutineScope.() -> Unit = {
    fetchCredits()
}
