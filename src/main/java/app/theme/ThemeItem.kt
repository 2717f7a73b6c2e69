/*
 * Pairs one AppTheme with its analytics label and its selected flag.
 */
package app.theme

import com.cyridex.feature_theme.domain.AppTheme

data class ThemeItem(
    val appTheme: AppTheme,
    val analyticsName: String,
    val isSelected: Boolean,
)
