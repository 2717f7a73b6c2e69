/*
 * Lists the response-length choices, each carrying a string resource for its label, a drawable
 * resource for its icon and a fixed analytics name.
 */
package com.cyridex.lib_chat_settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.cyridex.lib_chat_settings.R

@Keep
enum class ResponseLength(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int,
    val analyticsName: String
) {
    /**
     * AUTO is the value ChatSettings uses when no length is given, and it is first in values(),
     * with ordinal 0.
     */
    AUTO(
        textRes = R.string.settings_bs_chat_response_length_auto_title,
        iconRes = R.drawable.ic_chat_response_length_auto,
        analyticsName = "Auto"
    ),
    SHORT(
        textRes = R.string.settings_bs_chat_response_length_short_title,
        iconRes = R.drawable.ic_chat_response_length_short,
        analyticsName = "Short"
    ),
    LONG(
        textRes = R.string.settings_bs_chat_response_length_long_title,
        iconRes = R.drawable.ic_chat_response_length_long,
        analyticsName = "Long"
    )
}
