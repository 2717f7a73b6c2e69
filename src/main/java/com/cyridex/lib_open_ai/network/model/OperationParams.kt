/*
 * Pairs an id and a name as the parameters of a message's operation.
 */
package com.cyridex.lib_open_ai.network.model

data class OperationParams(
    val id: String,
    val name: String,
)
