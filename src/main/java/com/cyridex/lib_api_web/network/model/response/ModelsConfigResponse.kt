/*
 * Wraps chat model config in one nullable field, null by default.
 */
package com.cyridex.lib_api_web.network.model.response

data class ModelsConfigResponse(
    val chat: ChatModelsConfigResponse? = null,
)
