package com.cyridex.lib_open_ai.network.model

import Be.b_2
import androidx.annotation.Keep

/**
 * Keep preserves these classes and their fields from code shrinking; every level is nullable.
 */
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
            @b_2("getUrl") val getUrl: String?,
            @b_2("delUrl") val delUrl: String?,
            val source: String?,
        )
    }
}
