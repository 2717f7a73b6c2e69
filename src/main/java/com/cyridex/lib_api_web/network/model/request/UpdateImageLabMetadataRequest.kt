/*
 * Wraps a single required thumb string, visible only inside this module.
 */
package com.cyridex.lib_api_web.network.model.request

internal data class UpdateImageLabMetadataRequest(
    val thumb: String,
)
