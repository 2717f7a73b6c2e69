/*
 * Holds a JSON parser and a context provider together as one value.
 */
package com.cyridex.lib_prompts.provider.impl

import json.JsonParser

import app.system.ContextProvider

class PromptsProviderDependencies(
    val jsonParser: JsonParser,
    val contextProvider: ContextProvider,
)
