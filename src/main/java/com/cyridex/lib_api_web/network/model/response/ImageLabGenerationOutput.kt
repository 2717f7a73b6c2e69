/*
 * One generated output: id, URL, MIME type and thumbnail, all nullable.
 */
package com.cyridex.lib_api_web.network.model.response

import androidx.annotation.Keep

@Keep
data class ImageLabGenerationOutput(
    val id: String?,
    val url: String?,
    val mimetype: String?,
    val thumbnail: String?,
)
