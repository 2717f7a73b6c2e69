/*
 * Bridges the view model's event flow to UI callbacks. observe collects every emitted event into
 * an AuthEventCollector built from the constructor's callbacks, router, prefs, context and
 * analytics tracker.
 */
package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource

class AuthEventObserver(
    private val viewModel: CreativeLabDetailViewModel,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit,
    private val onUri: (android.net.Uri?) -> Unit,
    private val router: AuthRouter,
    private val onCredentials: (String, (String) -> Unit) -> Unit,
    private val prefs: ForwardAction,
    private val onNavigate: (AuthNavSource, (Boolean) -> Unit) -> Unit,
    private val context: android.content.Context,
    private val analytics: AnalyticsTracker3,
) {

    /**
     * Suspends until the events flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        viewModel.events.collect(AuthEventCollector(onSuccess, onError, onUri, viewModel, router, onCredentials, prefs, onNavigate, context, analytics))
    }

}
