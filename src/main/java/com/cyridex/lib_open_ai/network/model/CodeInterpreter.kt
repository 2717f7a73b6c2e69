/*
 * Holds run, result and error text, any of which may be null.
 */
package com.cyridex.lib_open_ai.network.model

data class CodeInterpreter(
    val run: String?,
    val result: String?,
    val error: String?,
)
