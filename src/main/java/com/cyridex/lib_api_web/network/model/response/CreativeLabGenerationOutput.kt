/*
 * Describes one output by id, url, mimetype and thumbnail, each of which may be null.
 */
package com.cyridex.lib_api_web.network.model.response

data class CreativeLabGenerationOutput(
    val id: String?,
    val url: String?,
    val mimetype: String?,
    val thumbnail: String?,
)
