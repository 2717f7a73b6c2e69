/*
 * Holds three Int token counts for a response: prompt, completion and total.
 */
package com.cyridex.lib_open_ai.network.model

data class Usage(
    val promptTokens: Int,
    val completionTokens: Int,
    val totalTokens: Int
)
