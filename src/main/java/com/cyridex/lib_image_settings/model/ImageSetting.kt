/*
 * Common contract for selectable image options: a numeric id, label and icon resources, and an
 * analytics name.
 */
package com.cyridex.lib_image_settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ImageSetting {
    val id: Int
    @get:StringRes val textRes: Int
    @get:DrawableRes val imgRes: Int

    // Used for analytics
    val analyticsName: String
}
