/*
 * Holds an ad's width and height as integers for Gson JSON mapping.
 */
package io.meltavan.sdk.models

import com.google.gson.annotations.SerializedName

data class AdDimensions(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
)
