/*
 * Holds a response's content and title as an immutable pair of strings.
 */
package com.cyridex.lib_web_api.network.model.response

import androidx.annotation.Keep

@Keep
data class ContentResponse(
    val content: String,
    val title: String
)
