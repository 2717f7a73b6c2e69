/*
 * Holds a single caption track, identified only by its non-null base URL string.
 */
package com.cyridex.lib_youtube.model

data class CaptionTrack(
    val baseUrl: String
)
