/*
 * Wraps one image as a string payload inside a message.
 */
package com.cyridex.lib_open_ai.network.model

data class ImageData(
    val data: String,
)
