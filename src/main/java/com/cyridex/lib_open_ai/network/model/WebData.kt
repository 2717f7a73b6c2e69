/*
 * Wraps the list of web sources, each a WebSourceData with title and links.
 */
package com.cyridex.lib_open_ai.network.model

data class WebData(
    val sources: List<WebSourceData>,
)
