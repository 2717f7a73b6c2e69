package unnamed

import com.cyridex.feature_theme.presentation.AppThemeFragment
import com.cyridex.feature_theme.presentation.ThemeApplyCollector

/**
 * Suspends while collecting and returns only if the actions complete. Each event goes to
 * ThemeApplyCollector.
 */
suspend fun AppThemeFragment.collectAppTheme() {
    viewModel.actionFlow.collect(ThemeApplyCollector.INSTANCE)
}
