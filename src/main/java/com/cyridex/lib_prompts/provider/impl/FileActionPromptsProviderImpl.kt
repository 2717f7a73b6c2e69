package com.cyridex.lib_prompts.provider.impl

import app.system.ContextProvider
import base.BasePromptsProvider
import com.cyridex.lib_prompts.R
import com.cyridex.lib_prompts.model.Prompt
import fileprompts.FileActionPromptsProvider
import json.JsonParser

/** Reads the file actions' prompts file: the English prompts, with the titles of the app's language laid over them. */
class FileActionPromptsProviderImpl(
    private val jsonParser: JsonParser,
    contextProvider: ContextProvider,
) : BasePromptsProvider(jsonParser, contextProvider), FileActionPromptsProvider {
    override suspend fun getFileActionPrompts(): List<Prompt> {
        val prompts = jsonParser.fromJson(Array<Prompt>::class.java, readRawResource(R.raw.prompts_file_actions, localized = false))
        val localized = jsonParser.fromJson(Array<Prompt>::class.java, readRawResource(R.raw.prompts_file_actions, localized = true))
        return prompts.orEmpty().map { prompt -> prompt.copy(title = localized?.find { it.id == prompt.id }?.title ?: prompt.title) }
    }
}
