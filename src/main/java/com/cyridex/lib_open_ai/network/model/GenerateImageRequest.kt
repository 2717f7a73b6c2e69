/*
 * Gson request body whose keys are snake_case. prompt is required, while style, aspect ratio and
 * engine may be null.
 */
package com.cyridex.lib_open_ai.network.model

import com.google.gson.annotations.SerializedName

internal data class GenerateImageRequest(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("image_style") val imageStyle: String?,
    @SerializedName("image_aspect_ratio") val imageAspectRatio: String?,
    @SerializedName("image_engine") val imageEngine: String?,
)
