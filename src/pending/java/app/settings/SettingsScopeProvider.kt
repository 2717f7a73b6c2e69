/*
 * Supplies an object on demand. It gives either an `AuthAnalytics` instance or the fragment
 * itself, depending on `kind`.
 */
package app.settings

import com.cyridex.feature_settings.presentation.SettingsFragment
import com.bumptech.glide.f_2
import haptics.AuthAnalytics

class SettingsScopeProvider(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 gets the instance from the scope that `f_2.F` returns for the fragment. Every other
     * kind returns the fragment itself.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // resolves the helper from the fragment's dependency scope
            0 -> {
                val scope = f_2.F(fragment)
                scope.get(null, null, AuthAnalytics::class)
            }
            else -> fragment
        }
    }
}
