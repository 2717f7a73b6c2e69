package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Handed to the settings, language and theme screens' content; the tools sheet asks it for the theme. */
class ImageRepository {
    /** Whether the app draws in its dark theme now. */
    @Composable
    fun themeState(): Boolean = isSystemInDarkTheme()
}
