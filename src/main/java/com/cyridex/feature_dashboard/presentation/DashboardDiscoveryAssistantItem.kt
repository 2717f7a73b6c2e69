package com.cyridex.feature_dashboard.presentation

import com.cyridex.lib_prompts.model.AssistantPrompt

/**
 * Represents a navigation item of Discovery dashboard section
 * */
internal data class DashboardDiscoveryAssistantItem(
    val assistantPrompt: AssistantPrompt,
    val categoryAnalyticsName: String,
)
