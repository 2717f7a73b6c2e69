/*
 * Finds one predefined action by id in a bundled JSON resource, which is read without localization
 * and parsed again on every call.
 */
package com.cyridex.lib_prompts.provider.impl

import base.BasePromptsProvider

import json.JsonParser

import app.system.ContextProvider

import com.cyridex.lib_prompts.R
import com.cyridex.lib_prompts.model.PredefinedAction

internal class PredefinedActionsProviderImpl(
    private val jsonParser: JsonParser,
    contextProvider: ContextProvider,
) : BasePromptsProvider(jsonParser, contextProvider) {
    fun findPredefinedAction(id: Int): PredefinedAction? {
        val predefinedActionsSrc = readRawResource(R.raw.prompts_predefined_actions, localized = false)

        // A missing resource or an unmatched id gives null, and when ids repeat, the first entry
        // in file order wins.
        return predefinedActionsSrc
            ?.let { jsonParser.fromJson(Array<PredefinedAction>::class.java, it) }
            ?.firstOrNull { it.id == id }
    }
}
