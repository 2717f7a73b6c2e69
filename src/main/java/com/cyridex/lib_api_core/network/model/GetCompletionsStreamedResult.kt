/*
 * Holds one streamed completion chunk; every field has a default, so any can be omitted.
 */
package com.cyridex.lib_api_core.network.model

data class GetCompletionsStreamedResult(
    val id: String = "",
    val created: Long = 0,
    val model: String = "",
    val choices: List<ChoiceStreamed> = listOf(),
    val data: ResponseData? = null,
    val ping: Boolean? = null,
)
