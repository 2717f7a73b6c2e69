/*
 * Holds a code run, its result and error, each nullable.
 */
package com.cyridex.lib_api_core.network.model

data class CodeInterpreter(
    val run: String?,
    val result: String?,
    val error: String?,
)
