/*
 * Gson model for the preset options nested inside generation parameters; all fourteen fields are
 * optional strings.
 */
package com.cyridex.lib_api_web.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * roomType and userInput are read from either their camelCase or snake_case key, and are written
 * back as camelCase.
 */
data class CreativeLabGenerationPresetParams(
    val style1: String? = null,
    val style2: String? = null,
    val style3: String? = null,
    val style4: String? = null,
    @SerializedName(value = "roomType", alternate = ["room_type"])
    val roomType: String? = null,
    val color: String? = null,
    val event: String? = null,
    val decor: String? = null,
    val background: String? = null,
    @SerializedName(value = "userInput", alternate = ["user_input"])
    val userInput: String? = null,
    val description: String? = null,
    val placement: String? = null,
    val style: String? = null,
    val size: String? = null,
)
