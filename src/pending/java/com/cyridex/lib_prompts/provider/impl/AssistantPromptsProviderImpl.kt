/*
 * Builds the assistant prompts tree from one bundled JSON resource, read both unlocalized and
 * localized. Localized category names and prompt names are laid over the unlocalized structure by
 * id. Lookup by string id reloads and reparses the whole tree on each call and returns the first
 * match or null.
 */
package com.cyridex.lib_prompts.provider.impl

import base.BasePromptsProvider

import json.JsonParser

import app.system.ContextProvider

import timber.log.Timber
import debug.ChatDebugTools

import com.cyridex.lib_prompts.R
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.AssistantPromptsTree

internal class AssistantPromptsProviderImpl(
    private val jsonParser: JsonParser,
    contextProvider: ContextProvider,
) : BasePromptsProvider(jsonParser, contextProvider) {
    fun loadAssistantPromptsTree(): AssistantPromptsTree {
        val assistantPromptsEnSrc = readRawResource(R.raw.prompts_assistants, localized = false)
        Timber.tag("Assistants")
        ChatDebugTools.log()
        val assistantPromptsSrc = readRawResource(R.raw.prompts_assistants, localized = true)

        // An unparsable unlocalized tree yields an empty tree, whatever the localized one holds.
        val promptsTreeEn = jsonParser.fromJson(AssistantPromptsTree::class.java, assistantPromptsEnSrc.orEmpty())
        val promptsTree = jsonParser.fromJson(AssistantPromptsTree::class.java, assistantPromptsSrc.orEmpty())

        // Prompts are pooled across localized categories, so matching works by prompt id alone,
        // regardless of which category a prompt sits in.
        val allPrompts = promptsTree?.categories?.flatMap { it.prompts }.orEmpty()

        // The English tree is the base; category and prompt names are replaced by localized ones.
        return promptsTreeEn?.let { treeEn ->
            treeEn.copy(
                treeEn.categories.map { category ->
                    // Translated category name.
                    val categoryName = promptsTree?.categories?.find { it.id == category.id }?.name ?: category.name

                    val localizedCategory = category.copy(
                        name = categoryName,
                        prompts = category.prompts.map { prompt ->
                            // Replace title by translation
                            val translatedPrompt = allPrompts.find { it.id == prompt.id }
                            // Here the prompt `name` is localized, and a prompt with no localized
                            // match keeps its unlocalized name.
                            val title = translatedPrompt?.name ?: prompt.name
                            prompt.copy(name = title)
                        },
                    )

                    localizedCategory
                },
            )
        } ?: AssistantPromptsTree(listOf())
    }

    /**
     * Ids are compared as exact strings, and the first match across categories, in unlocalized
     * order, wins.
     */
    suspend fun findPromptById(id: String): AssistantPrompt? = loadAssistantPromptsTree()
        .categories
        .flatMap { it.prompts }
        .firstOrNull { it.id == id }
}
