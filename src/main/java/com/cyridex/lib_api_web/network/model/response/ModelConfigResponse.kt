/*
 * Holds one model's display, feature-flag, token-limit and system-prompt settings as an immutable
 * data class.
 */
package com.cyridex.lib_api_web.network.model.response

/**
 * Every parameter has a default, so it can be built empty; flags and limits fall back to false or
 * 0, while enabled and proDailyMessages stay null to mark "not given".
 */
data class ModelConfigResponse(
    val name: String? = null,
    val label: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val analyticsName: String? = null,
    val isPro: Boolean = false,
    val isDefault: Boolean = false,
    val enabled: Boolean? = null,
    val isWebSearch: Boolean = false,
    val isDeepResearch: Boolean = false,
    val isAssistant: Boolean = false,
    val isPhotoScan: Boolean = false,
    val capabilities: Map<String, String>? = null,
    val answerMaxTokens: Int = 0,
    val conversationMaxTokens: Int = 0,
    val historyLimit: Int = 0,
    val proDailyMessages: Int? = null,
    val systemPrompt: ModelSystemPromptResponse? = null,
)
