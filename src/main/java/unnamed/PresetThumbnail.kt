/*
 * Pairs a string id with the drawable resource used as that preset's thumbnail.
 */
package unnamed

import androidx.annotation.DrawableRes

public data class PresetThumbnail(
    val id: String,
    @DrawableRes val thumbnailRes: Int,
)
