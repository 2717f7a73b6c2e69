/*
 * Fields of URL content; any of them may be null, so callers must check.
 */
package com.cyridex.lib_open_ai.network.model

data class UrlContentData(
    val title: String?,
    val contentDelta: String?,
    val error: String?,
    val iconUrl: String?,
    val displayUrl: String?,
)
