/*
 * Wraps one image's payload as a single string field.
 */
package com.cyridex.lib_api_core.network.model

data class ImageData(
    val data: String,
)
