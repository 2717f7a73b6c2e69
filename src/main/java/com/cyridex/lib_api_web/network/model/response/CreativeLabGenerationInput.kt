/*
 * Both url and mimetype are nullable, so consumers must handle either one missing.
 */
package com.cyridex.lib_api_web.network.model.response

data class CreativeLabGenerationInput(
    val url: String?,
    val mimetype: String?,
)
