/*
 * Wraps one nullable thumb string, so readers must handle a null value.
 */
package com.cyridex.lib_api_web.network.model.response

data class CreativeLabGenerationMetadata(
    val thumb: String?,
)
