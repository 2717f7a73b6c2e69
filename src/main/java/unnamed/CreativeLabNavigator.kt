package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement

/** What the creative lab's screen asks its host fragment to open; each answer comes back through [onResult]. */
interface CreativeLabNavigator {
    fun navigateToSubscription(placement: Placement, onResult: (Boolean) -> Unit, source: AuthNavSource)

    fun navigateToSignIn(source: AuthNavSource, onResult: (Boolean) -> Unit)

    fun navigateToImageResult(prompt: String, taskId: Int, onResult: (String?) -> Unit)
}
