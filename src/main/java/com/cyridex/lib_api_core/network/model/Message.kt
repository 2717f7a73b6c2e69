/*
 * One chat message: a role, its text, and optionally attached images.
 */
package com.cyridex.lib_api_core.network.model

data class Message(val role: Role, val content: String, val images: List<ImageData>? = null)
