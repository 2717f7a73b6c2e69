/*
 * Quota may be absent, while models defaults to an empty list, so iteration needs no null check.
 */
package com.cyridex.lib_api_web.network.model.response

data class ChatModelsConfigResponse(
    val quota: ModelsQuotaResponse? = null,
    val models: List<ModelConfigResponse> = emptyList()
)
