/*
 * Result of an image upload: a retrieval URL and an expiration value.
 */
package com.cyridex.lib_api_core.network.model

import com.google.gson.annotations.SerializedName

data class UploadImageResult(
    @SerializedName("getUrl")
    val getUrl: String,
    val expiration: Long,
)
