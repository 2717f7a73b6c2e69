/*
 * Holds an uploaded image's URL and expiration; Gson reads the URL from JSON key "getUrl".
 */
package com.cyridex.lib_open_ai.network.model

import com.google.gson.annotations.SerializedName

data class UploadImageResult(
    @SerializedName(value = "getUrl")
    val getUrl: String,
    val expiration: Long,
)
