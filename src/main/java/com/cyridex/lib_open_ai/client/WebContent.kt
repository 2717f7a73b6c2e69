/*
 * Holds text together with the WebSource it belongs to; @Keep protects it from shrinking.
 */
package com.cyridex.lib_open_ai.client

import androidx.annotation.Keep

@Keep
data class WebContent(
    val text: String,
    val webSource: WebSource,
)
