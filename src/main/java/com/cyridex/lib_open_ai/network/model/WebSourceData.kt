/*
 * Describes one web source by title, URL, display link and icon URL, all declared non-null
 * strings.
 */
package com.cyridex.lib_open_ai.network.model

data class WebSourceData(
    val title: String,
    val url: String,
    val displayLink: String,
    val iconUrl: String,
)
