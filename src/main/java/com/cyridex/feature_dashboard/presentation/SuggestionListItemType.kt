/*
 * Two suggestion item kinds, NORMAL and DOUBLE, with no attached data.
 */
package com.cyridex.feature_dashboard.presentation

enum class SuggestionListItemType {
    NORMAL,
    DOUBLE,
}
