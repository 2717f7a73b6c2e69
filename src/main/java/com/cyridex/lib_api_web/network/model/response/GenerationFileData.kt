/*
 * Result file of a generation: its URL and MIME type, plus an optional thumbnail and metadata.
 */
package com.cyridex.lib_api_web.network.model.response

data class GenerationFileData(
    val url: String,
    val mimetype: String,
    val thumbnail: String?,
    val metadata: GenerationFileMetadata?,
)
