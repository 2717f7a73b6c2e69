package app.history

import com.cyridex.feature_history.presentation.HistoryFragment
import haptic.AuthAnalytics
import org.koin.android.ext.android.getKoinScope

/**
 * Nothing is resolved until invoke, and each call resolves again.
 */
class HistoryHolder(
    private val fragment: HistoryFragment,
    private val mode: Int,
) : () -> Any? {
    // Mode 0 resolves the haptic helper from Koin; any other mode returns the fragment itself.
    override fun invoke(): Any? {
        return when (mode) {
            0 -> fragment.getKoinScope().get<AuthAnalytics>()
            else -> fragment
        }
    }
}
