/*
 * Lists the selectable themes, each pairing a label string resource with an AppCompat night mode.
 */
package com.cyridex.feature_theme.domain

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.NightMode
import com.cyridex.feature_theme.R

enum class AppTheme(@StringRes val label: Int, @NightMode val mode: Int) {
    SYSTEM(
        R.string.theme_system,
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    ),
    LIGHT(
        R.string.theme_light,
        AppCompatDelegate.MODE_NIGHT_NO
    ),
    DARK(
        R.string.theme_dark,
        AppCompatDelegate.MODE_NIGHT_YES
    ),
    ;

    companion object {
        fun fromName(name: String): AppTheme {
            // valueOf throws on an unknown or misspelled name, and runCatching turns that into
            // SYSTEM, so "Dark" yields SYSTEM.
            return runCatching { valueOf(name) }.getOrDefault(SYSTEM)
        }
    }
}
