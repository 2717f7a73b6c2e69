/*
 * Wraps a single AppTheme as a ViewAction; data-class equality compares only that theme.
 */
package app.theme

import app.mvi.base.ViewAction
import com.cyridex.feature_theme.domain.AppTheme

data class ApplyNewThemeAction(val theme: AppTheme) : ViewAction
