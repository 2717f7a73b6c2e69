/*
 * Collects optional preset parameters in three groups: four numbered styles, scene fields such as
 * room type, color, event and decor, and placement fields such as description, style and size.
 */
package com.cyridex.lib_api_web.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can set any subset, and each SerializedName fixes the
 * JSON key apart from how the property is named.
 */
data class PresetParamsDto(
    @SerializedName("style1") val style1: String? = null,
    @SerializedName("style2") val style2: String? = null,
    @SerializedName("style3") val style3: String? = null,
    @SerializedName("style4") val style4: String? = null,

    @SerializedName("room_type") val roomType: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("event") val event: String? = null,
    @SerializedName("decor") val decor: String? = null,
    @SerializedName("background") val background: String? = null,
    @SerializedName("user_input") val userInput: String? = null,

    @SerializedName("description") val description: String? = null,
    @SerializedName("placement") val placement: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("size") val size: String? = null,
)
