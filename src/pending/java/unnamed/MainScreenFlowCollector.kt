/*
 * Suspends while every event from the fragment's view model goes to a MainScreenEventCollector
 * bound to the fragment.
 */
package unnamed

import com.cyridex.feature_main_screen.presentation.MainScreenEventCollector
import com.cyridex.feature_main_screen.presentation.MainScreenFragment

internal suspend fun MainScreenFragment.MainScreenFlowCollector() {
    viewModel.events.collect(MainScreenEventCollector(this))
}
