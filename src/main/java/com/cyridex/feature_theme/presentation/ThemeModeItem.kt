package com.cyridex.feature_theme.presentation

import com.cyridex.feature_theme.domain.AppTheme

/** One row of the theme list: the theme, its analytics name and whether it is the one in use. */
data class ThemeModeItem(val theme: AppTheme, val name: String, val isCurrent: Boolean)
