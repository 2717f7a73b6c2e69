/*
 * Decides whether dark theme is in effect from the chosen app theme, and follows the device's
 * night mode when the theme is SYSTEM.
 */
package unnamed

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import com.cyridex.feature_theme.domain.AppTheme

class DarkThemeChecker(
    private val themeProvider: ThemeProvider,
    private val context: ContextProvider2,
) : PromoEnabledChecker {

    override suspend fun isDarkTheme(): Boolean = when (themeProvider.getTheme()) {
        AppTheme.LIGHT -> false
        AppTheme.DARK -> true
        // The infix and binds tighter than ==, so only the night bits are compared, and undefined
        // night mode counts as light.
        AppTheme.SYSTEM -> context.context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
    }
}
