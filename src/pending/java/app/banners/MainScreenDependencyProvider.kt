/*
 * Lazy provider picked by mode. Modes 0 and 1 look up a ReviewRequester or a HapticFeedbackManager
 * by class from the object obtained for the fragment, and any other mode returns the fragment
 * itself.
 */
package app.banners

import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import app.rate2.ReviewRequester
import app.haptic.HapticFeedbackManager

public class MainScreenDependencyProvider(val fragment: MainScreenFragment, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val scope = com.bumptech.glide.f_2.F(fragment)
                return scope.get(null, null, ReviewRequester::class)
            }
            1 -> {
                val scope = com.bumptech.glide.f_2.F(fragment)
                return scope.get(null, null, HapticFeedbackManager::class)
            }
            else -> {
                return `fragment`
            }
        }
    }
}
