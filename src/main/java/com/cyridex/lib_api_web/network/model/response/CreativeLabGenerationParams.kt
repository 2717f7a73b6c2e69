/*
 * Gson model for the parameters of one generation, with every field nullable.
 */
package com.cyridex.lib_api_web.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both annotated fields are read from the camelCase key or its snake_case alternate, and are
 * written back as camelCase.
 */
data class CreativeLabGenerationParams(
    val prompt: String? = null,
    val model: String? = null,
    @SerializedName(value = "aspectRatio", alternate = ["aspect_ratio"])
    val aspectRatio: String? = null,
    val preset: String? = null,
    @SerializedName(value = "presetParams", alternate = ["preset_params"])
    val presetParams: CreativeLabGenerationPresetParams? = null,
)
