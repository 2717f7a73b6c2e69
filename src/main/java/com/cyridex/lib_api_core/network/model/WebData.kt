/*
 * Holds the list of web sources as one immutable value.
 */
package com.cyridex.lib_api_core.network.model

data class WebData(
    val sources: List<WebSourceData>,
)
