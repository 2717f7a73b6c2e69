package unnamed

import com.cyridex.feature_theme.presentation.AppThemeFragment
import com.cyridex.feature_theme.presentation.ThemeApplyCollector

/**
 * Suspends while collecting and returns only if themeEvents completes. Each event goes to
 * ThemeApplyCollector.
 */
suspend fun AppThemeFragment.collectAppTheme() {
    viewModel.themeEvents.collect(ThemeApplyCollector)
}
