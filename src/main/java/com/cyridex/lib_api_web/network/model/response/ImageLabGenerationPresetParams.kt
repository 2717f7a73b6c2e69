/*
 * Optional preset choices: four style slots, room type, color, event and decor, all nullable
 * strings defaulting to null.
 */
package com.cyridex.lib_api_web.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageLabGenerationPresetParams(
    val style1: String? = null,
    val style2: String? = null,
    val style3: String? = null,
    val style4: String? = null,
    @SerializedName(value = "roomType", alternate = ["room_type"])
    val roomType: String? = null,
    val color: String? = null,
    val event: String? = null,
    val decor: String? = null,
)
