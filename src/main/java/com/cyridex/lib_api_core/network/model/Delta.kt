/*
 * One chunk of a streamed choice; either text part may be null.
 */
package com.cyridex.lib_api_core.network.model

data class Delta(
    val content: String?,
    val reasoningContent: String?,
)
