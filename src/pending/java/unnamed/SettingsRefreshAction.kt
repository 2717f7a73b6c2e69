/*
 * Suspends while the settings view model reloads its state, and does nothing else.
 */
package unnamed

import com.cyridex.feature_settings.presentation.SettingsViewModel

class SettingsRefreshAction(
    private val settings: SettingsViewModel,
) {

    suspend operator fun invoke() {
        settings.loadState()
    }

}
