/*
 * Generation settings: prompt, model, aspect ratio, preset name and nested preset parameters, all
 * nullable with null defaults.
 */
package com.cyridex.lib_api_web.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageLabGenerationParams(
    val prompt: String? = null,
    val model: String? = null,
    @SerializedName(value = "aspectRatio", alternate = ["aspect_ratio"])
    val aspectRatio: String? = null,
    val preset: String? = null,
    @SerializedName(value = "presetParams", alternate = ["preset_params"])
    val presetParams: ImageLabGenerationPresetParams? = null,
)
