/*
 * Groups a named list of assistant prompts under a numeric id and analytics name.
 */
package com.cyridex.lib_prompts.model

data class AssistantCategory(
    val id: Long,
    val name: String,
    val analyticsName: String,
    val prompts: List<AssistantPrompt>,
) {
    companion object {
        /**
         * Negative sentinel id.
         */
        const val FAVORITE_CATEGORY_ID = -2L
    }
}
