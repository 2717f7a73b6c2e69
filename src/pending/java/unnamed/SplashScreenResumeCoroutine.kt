/*
 * Hands the lifecycle's a call Lifecycle.State.RESUMED and a block that runs WhenResumedCoroutine
 * with the action.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment

class SplashScreenResumeCoroutine(
    private val fragment: SplashScreenFragment,
    private val action: () -> Unit,
) {
    suspend operator fun invoke() {
        // Reading viewLifecycleOwner while the fragment has no view throws IllegalStateException.
        fragment.viewLifecycleOwner.lifecycle.a(Lifecycle.State.RESUMED) {
            WhenResumedCoroutine(action).invoke()
        }
    }
}
