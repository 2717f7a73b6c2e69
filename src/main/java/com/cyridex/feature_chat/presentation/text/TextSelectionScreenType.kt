/*
 * Each screen type fixes the title string resource and whether a copy button is shown; only
 * SUBTITLES shows it.
 */
package com.cyridex.feature_chat.presentation.text

import androidx.annotation.StringRes

enum class TextSelectionScreenType(
    @StringRes val titleRes: Int,
    val copyButtonVisible: Boolean,
) {
    BASIC(com.cyridex.kit.R.string.text_selection_basic_title, false),
    SUBTITLES(com.cyridex.kit.R.string.text_selection_sub_title, true),
}
