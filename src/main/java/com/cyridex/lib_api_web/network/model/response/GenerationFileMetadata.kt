/*
 * Optional extra details for a generated file; duration may be null.
 */
package com.cyridex.lib_api_web.network.model.response

data class GenerationFileMetadata(
    val duration: Int?,
)
