/*
 * Carries a single thumb string that copy() can replace without mutation.
 */
package com.cyridex.lib_api_web.network.model.request

data class UpdateCreativeLabMetadataRequest(
    val thumb: String,
)
