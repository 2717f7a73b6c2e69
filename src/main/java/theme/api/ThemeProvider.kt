package theme.api

import com.cyridex.feature_theme.domain.AppTheme

/** The theme the user picked, SYSTEM while none is stored. */
interface ThemeProvider {
    val selectedTheme: AppTheme
}
