/*
 * Parcelable pair of the chosen size and style, defaulting to a square photographic image.
 */
package com.cyridex.lib_image_settings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSettings(
    val size: Size = Size.ASPECT_RATIO_1_1,
    val style: Style = Style.PHOTOGRAPHIC,
) : Parcelable
