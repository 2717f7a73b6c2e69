/*
 * Same shape as AssistantCategory, but its prompt list holds Prompt values.
 */
package com.cyridex.lib_prompts.model

data class Category(
    val id: Long,
    val name: String,
    val analyticsName: String,
    val prompts: List<Prompt>,
) {
    companion object {
        const val FAVORITE_CATEGORY_ID = -2L
    }
}
