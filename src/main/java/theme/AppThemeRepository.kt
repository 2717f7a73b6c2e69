/*
 * Reads the saved theme name from key-value storage each time selectedTheme is read: an empty name
 * gives AppTheme.SYSTEM, and any other name is resolved with AppTheme.valueOf.
 */
package theme

import com.cyridex.feature_theme.domain.AppTheme
import storage.KeyValueStorage
import unnamed.PreferenceKey
import theme.api.ThemeProvider

public class AppThemeRepository(
    private val keyValueStorage: KeyValueStorage
) : ThemeProvider {
    override val selectedTheme: AppTheme
        get() {
            val savedThemeName = keyValueStorage.getString(PreferenceKey.APP_THEME)
            return if (savedThemeName.isNotEmpty()) {
                AppTheme.valueOf(savedThemeName)
            } else {
                AppTheme.SYSTEM
            }
        }
}
