package com.cyridex.lib_api_core.network.model

import unnamed.JsonName

data class GenerateImageResult(
    val data: Data?,
) {

    data class Data(
        val image: Image?,
        val stage: String?,
        val stop: String?,
    ) {

        /**
         * The JSON key "getUrl" maps onto the field of the same name.
         */
        data class Image(
            @field:JsonName("getUrl") val getUrl: String?,
            val source: String?,
        )
    }
}
