/*
 * Supplies either a Koin-resolved AuthAnalytics instance or the fragment itself, depending on
 * caseId.
 */
package app.theme

import auth.AuthAnalytics
import com.cyridex.feature_theme.presentation.AppThemeFragment
import org.koin.android.ext.android.get

class FragmentSupplier(
    val fragment: AppThemeFragment,
    val caseId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                // Resolves through the fragment's Koin lookup on every invoke call.
                return fragment.get<AuthAnalytics>()
            }
            else -> {
                return fragment
            }
        }
    }
}
