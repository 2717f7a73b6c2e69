/*
 * Token counts for one completion: prompt, completion and total.
 */
package com.cyridex.lib_api_core.network.model

data class Usage(
    val promptTokens: Int,
    val completionTokens: Int,
    val totalTokens: Int
)
