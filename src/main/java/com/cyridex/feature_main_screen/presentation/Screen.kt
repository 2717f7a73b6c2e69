/*
 * Defines the three main-screen destinations. Each pairs title and subtitle string resources with
 * a JSON animation asset name and a navigation route.
 */
package com.cyridex.feature_main_screen.presentation

import ai.chat.gpt.bot.R
import androidx.annotation.StringRes

enum class Screen(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    val jsonAnimation: String,
    val route: String
) {
    /**
     * Routes do not follow entry names: DASHBOARD maps to "chat" and PROMPTS to "tasks", so
     * matching a route string must use the route field, not the enum name.
     */
    DASHBOARD(
        titleResId = R.string.app_name,
        subtitleResId = R.string.bottom_navigation_dashboard,
        jsonAnimation = "dashboard.json",
        route = "chat"
    ),
    PROMPTS(
        titleResId = R.string.bottom_navigation_prompts,
        subtitleResId = R.string.bottom_navigation_prompts,
        jsonAnimation = "prompts.json",
        route = "tasks"
    ),
    HISTORY(
        titleResId = R.string.bottom_navigation_history,
        subtitleResId = R.string.bottom_navigation_history,
        jsonAnimation = "history.json",
        route = "history"
    );
}
