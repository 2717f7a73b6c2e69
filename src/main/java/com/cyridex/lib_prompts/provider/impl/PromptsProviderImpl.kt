/*
 * Builds prompt trees from bundled JSON resources. Each resource is read twice, once unlocalized
 * and once localized, and the localized copy only supplies category names and prompt titles,
 * matched by id, over the unlocalized structure. The suspend overrides all delegate to one loader
 * that reads and parses without suspending.
 */
package com.cyridex.lib_prompts.provider.impl

import base.BasePromptsProvider

import json.JsonParser

import app.system.ContextProvider

import timber.log.Timber

import com.cyridex.lib_prompts.R
import com.cyridex.lib_prompts.model.PromptsTree
import prompts.PromptsProvider

class PromptsProviderImpl(
    jsonParser: JsonParser,
    contextProvider: ContextProvider,
) : BasePromptsProvider(jsonParser, contextProvider), PromptsProvider {
    override suspend fun getPromptsTree(): PromptsTree = loadPromptsTree()

    override suspend fun getDashboardPromptsTree(): PromptsTree = loadPromptsTree(R.raw.prompts_suggested, "Suggested")

    override suspend fun getActionPromptsTree(): PromptsTree = loadPromptsTree(R.raw.prompts_actionable, "Actionable")

    /** The three trees differ only in their file and log tag. */
    fun loadPromptsTree(resId: Int = R.raw.prompts, tag: String = "Prompts"): PromptsTree {
        val promptsEnSrc = readRawResource(resId, localized = false)
        Timber.tag(tag).d("Loading the prompts tree")
        val promptsSrc = readRawResource(resId, localized = true)

        // The inherited `parser` is cast here, and the cast throws if it holds any other type.
        val jsonParser = parser as JsonParser
        // If the unlocalized tree fails to parse, the result is an empty tree even when a
        // localized tree exists.
        val promptsTreeEn = jsonParser.fromJson(PromptsTree::class.java, promptsEnSrc.orEmpty())
        val promptsTree = jsonParser.fromJson(PromptsTree::class.java, promptsSrc.orEmpty())

        // Prompts from every localized category are pooled, so a title is still found by prompt id
        // when the translation files that prompt under a different category.
        val allPrompts = promptsTree?.categories?.flatMap { it.prompts }.orEmpty()

        // The English tree is the base; category names and prompt titles are replaced by localized ones.
        return promptsTreeEn?.let { treeEn ->
            treeEn.copy(
                treeEn.categories.map { category ->
                    // Translated category name.
                    val categoryName = promptsTree?.categories?.find { it.id == category.id }?.name ?: category.name

                    // Category order, ids and prompt lists come only from the unlocalized tree, so
                    // localized entries whose ids are absent there are dropped.
                    val localizedCategory = category.copy(
                        name = categoryName,
                        prompts = category.prompts.map { prompt ->
                            // Replace title by translation
                            val translatedPrompt = allPrompts.find { it.id == prompt.id }
                            // For example, if prompt 7 has no localized entry, or that entry has
                            // no title, prompt 7 keeps its unlocalized title.
                            val title = translatedPrompt?.title ?: prompt.title
                            prompt.copy(title = title)
                        },
                    )

                    localizedCategory
                },
            )
        } ?: PromptsTree(listOf())
    }
}
