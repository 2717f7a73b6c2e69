/*
 * Passes the events of the fragment's view model to an AuthEventCollector bound to that same
 * fragment, suspending while collection runs.
 */
package unnamed

import com.cyridex.feature_auth.presentation.auth.AuthEventCollector
import com.cyridex.feature_auth.presentation.auth.AuthFragment

class AuthFragmentObserver(
    private val fragment: AuthFragment
) {
    suspend fun observe() {
        fragment.viewModel.events.collect(AuthEventCollector(fragment))
    }
}
