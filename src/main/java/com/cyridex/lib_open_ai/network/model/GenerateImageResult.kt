/*
 * Gson target where every level may be null. @Keep stops shrinking from renaming or removing the
 * classes and fields that Gson fills by reflection.
 */
package com.cyridex.lib_open_ai.network.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
internal data class GenerateImageResult(
    val data: Data?,
) {

    @Keep
    data class Data(
        val image: Image?,
        val stage: String?,
        val stop: String?,
    ) {

        @Keep
        data class Image(
            @SerializedName("getUrl") val getUrl: String?,
            @SerializedName("delUrl") val delUrl: String?,
            val source: String?,
        )
    }
}
