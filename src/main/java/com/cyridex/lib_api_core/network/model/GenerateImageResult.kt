/*
 * Nested parse target where every level is nullable, so callers must null-check data and image
 * before reading getUrl or source.
 */
package com.cyridex.lib_api_core.network.model

import com.google.gson.annotations.SerializedName

data class GenerateImageResult(
    val data: Data?,
) {

    data class Data(
        val image: Image?,
        val stage: String?,
        val stop: String?,
    ) {

        data class Image(
            @field:SerializedName("getUrl") val getUrl: String?,
            val source: String?,
        )
    }
}
