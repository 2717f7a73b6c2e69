package unnamed

import com.cyridex.lib_api_core.catalogue.ChatModelCatalogue
import com.cyridex.lib_api_core.catalogue.ChatModelQuota
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelSystemPrompt
import com.cyridex.lib_api_web.network.model.response.ChatModelsConfigResponse
import com.cyridex.lib_api_web.network.model.response.ModelConfigResponse

/**
 * The catalogue that the backend's models configuration describes. Switched-off models are left
 * out; a model without a name, label, icon, analytics name or base prompt is left out and counted
 * invalid; a capability or tier that this build does not know is dropped. A missing quota keeps the
 * built-in one. Throws when no usable model is left.
 */
fun ChatModelsConfigResponse.toValidatedCatalogue(): CatalogueMapping {
    val offered = models.filter { it.enabled != false }
    val valid = offered.mapNotNull { it.toLlm() }
    require(valid.isNotEmpty()) { "no usable model in the configuration" }
    val quota = quota?.let { ChatModelQuota(it.freeTotalMessages, it.maxFiles, it.maxFileTokens) }
        ?: ChatModelRegistry.catalogue.quota
    return CatalogueMapping(ChatModelCatalogue(valid, quota), offered.size - valid.size)
}

private fun ModelConfigResponse.toLlm(): LLM? {
    val base = systemPrompt?.base
    if (name == null || label == null || icon == null || analyticsName == null || base == null) return null
    return LLM(
        modelName = name,
        analyticsName = analyticsName,
        iconUrl = icon,
        label = label,
        description = description,
        isPro = isPro,
        isDefault = isDefault,
        isWebSearch = isWebSearch,
        isDeepResearch = isDeepResearch,
        isAssistant = isAssistant,
        isPhotoScan = isPhotoScan,
        capabilities = capabilities.orEmpty().mapNotNull { (capability, tier) ->
            val knownCapability = ModelCapability.entries.firstOrNull { it.name.equals(capability, ignoreCase = true) }
            val knownTier = LicenseTier.entries.firstOrNull { it.name.equals(tier, ignoreCase = true) }
            if (knownCapability == null || knownTier == null) null else knownCapability to knownTier
        }.toMap(),
        answerMaxTokens = answerMaxTokens,
        conversationMaxTokens = conversationMaxTokens,
        historyLimit = historyLimit,
        proDailyMessages = proDailyMessages,
        systemPrompt = ModelSystemPrompt(base, systemPrompt?.imagegen, systemPrompt?.websearch, systemPrompt?.imagetransform),
    )
}
