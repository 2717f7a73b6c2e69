/*
 * Holds non-null content and title strings, compared by value in equals.
 */
package com.cyridex.lib_api_web.network.model.response

data class ContentResponse(
    val content: String,
    val title: String,
)
