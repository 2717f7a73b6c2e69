/*
 * One chat turn: a role and text, with optional images and operation.
 */
package com.cyridex.lib_open_ai.network.model

data class Message(
    val role: Role,
    val content: String,
    val images: List<ImageData>? = null,
    val operation: Operation? = null,
    val operationParams: OperationParams? = null,
)
