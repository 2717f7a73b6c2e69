/*
 * Describes one web source by title, link, display link and icon link.
 */
package com.cyridex.lib_api_core.network.model

data class WebSourceData(
    val title: String,
    val url: String,
    val displayLink: String,
    val iconUrl: String,
)
