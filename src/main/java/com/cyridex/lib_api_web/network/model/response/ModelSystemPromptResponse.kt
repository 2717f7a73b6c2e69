/*
 * Holds optional prompt texts by purpose, each null when not supplied.
 */
package com.cyridex.lib_api_web.network.model.response

data class ModelSystemPromptResponse(
    val base: String? = null,
    val imagegen: String? = null,
    val websearch: String? = null,
    val imagetransform: String? = null,
)
