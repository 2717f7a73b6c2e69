package com.cyridex.lib_open_ai.client

/** A web page's text as the backend returns it, with the page as a web source. */
data class UrlContentResult(
    val compressedContent: String,
    val webSource: WebSource,
)
