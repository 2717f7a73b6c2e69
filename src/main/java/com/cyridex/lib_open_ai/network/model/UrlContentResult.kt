/*
 * A wrapper whose single nullable data field holds the URL content, if there is any.
 */
package com.cyridex.lib_open_ai.network.model

data class UrlContentResult(
    val data: UrlContentData?,
)
