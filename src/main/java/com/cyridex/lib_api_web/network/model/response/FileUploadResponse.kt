/*
 * Response model describing an uploaded file: its id, URL, name, MIME type and size.
 */
package com.cyridex.lib_api_web.network.model.response

data class FileUploadResponse(
    val id: String,
    val url: String,
    val name: String,
    val mimetype: String,
    val size: Long,
)
