/*
 * Lists the aspect ratios offered as an image setting. Each entry supplies its label, icon and
 * analytics name, and derives an id and an API value from those.
 */
package com.cyridex.lib_image_settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.lib_image_settings.R

enum class Size(
    @StringRes override val textRes: Int,
    @DrawableRes override val imgRes: Int,
    override val analyticsName: String,
) : ImageSetting {
    ASPECT_RATIO_1_1(
        textRes = R.string.image_settings_size_1_1,
        imgRes = R.drawable.size_1_1,
        analyticsName = "1_1",
    ),
    ASPECT_RATIO_9_16(
        textRes = R.string.image_settings_size_9_16,
        imgRes = R.drawable.size_9_16,
        analyticsName = "9_16",
    ),
    ASPECT_RATIO_16_9(
        textRes = R.string.image_settings_size_16_9,
        imgRes = R.drawable.size_16_9,
        analyticsName = "16_9",
    ),
    ASPECT_RATIO_4_3(
        textRes = R.string.image_settings_size_4_3,
        imgRes = R.drawable.size_4_3,
        analyticsName = "4_3",
    ),
    ;

    /**
     * The id is the ordinal, so reordering or inserting entries changes the ids of later entries.
     */
    override val id = ordinal

    /**
     * Turns the analytics name into colon form, e.g. "16_9" becomes "16:9", so analytics names
     * must keep the underscore pattern.
     */
    val apiParameter: String
        get() = analyticsName.replace("_", ":")
}
