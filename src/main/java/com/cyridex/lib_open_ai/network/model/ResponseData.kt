/*
 * Optional payload of a streamed chunk; every field is nullable, so any of them may be absent.
 */
package com.cyridex.lib_open_ai.network.model

data class ResponseData(
    val operation: String?,
    val message: String?,
    val analytics: String?,
    val stage: String?,
    val web: WebData?,
    val stop: String?,
    val codeInterpreter: CodeInterpreter?,
    val params: Map<String, String>?,
    val limit: String?,
)
