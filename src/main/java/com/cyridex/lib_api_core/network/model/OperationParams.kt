/*
 * Pairs a required id with a required name, both non-null strings.
 */
package com.cyridex.lib_api_core.network.model

data class OperationParams(
    val id: String,
    val name: String,
)
