/*
 * Describes one generation input by its URL and MIME type, both nullable.
 */
package com.cyridex.lib_api_web.network.model.response

import androidx.annotation.Keep

@Keep
data class ImageLabGenerationInput(
    val url: String?,
    val mimetype: String?,
)
