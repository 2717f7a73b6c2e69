/*
 * Converts stored favorites that hold prompt texts into favorites that hold prompt ids. It reads
 * the old favorites JSON, loads the prompt tree from config or from defaults, and matches prompts
 * by text. It then writes the ids under a new key and blanks the old keys.
 */
package com.cyridex.lib_migrations

import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.model.Favorites
import com.cyridex.lib_prompts.model.FavoritesObfuscated
import com.cyridex.lib_prompts.model.PromptsTree
import unnamed.PreferenceKey
import com.cyridex.lib_config.ConfigManager
import defaults.DefaultValueProvider
import json.JsonParser
import storage.KeyValueStorage

/**
 * All migrations with old Favorites and new FavoriteIds
 */
object Migrations {

    /**
     * If the stored favorites are missing or empty, the block writes and clears nothing.
     */
    val migration11To12 = { keyValueStorage: KeyValueStorage, configManger: ConfigManager, defaultProvier: DefaultValueProvider, jsonParser: JsonParser ->
        val favorites = keyValueStorage.get(PreferenceKey.FAVORITES)
            ?.takeIf(String::isNotEmpty)
            ?.let { json ->
                jsonParser.fromJson(
                    FavoritesObfuscated::class.java,
                    json
                )
            }
            ?.run { Favorites(uuid = a, prompts = b) }

        if (favorites != null) {
            // An empty config value falls back to the default provider; with no usable tree, the
            // new id list is empty.
            val promptsString = configManger.get(ConfigKey.PROMPTS).takeIf(String::isNotEmpty)
                ?: defaultProvier.get()
            val promptsList = promptsString
                ?.let { json ->
                    jsonParser.fromJson(
                        PromptsTree::class.java,
                        json
                    )
                }
                ?.categories
                .orEmpty()
            // Matching is by exact text: saved texts "A","B" against tree texts "B","C" keep only
            // the id of "B".
            val selectedPrompts = promptsList
                .flatMap { it.prompts }
                .filter { it.text in favorites.prompts.map { it.text } }
            val newFavoriteIds = selectedPrompts
                .map { it.id }
                .toList()

            // Carries over the old uuid.
            val favoriteIds = FavoriteIds(uuid = favorites.uuid, ids = newFavoriteIds)
            keyValueStorage.put(PreferenceKey.FAVORITE_IDS, jsonParser.toJson(favoriteIds))

            // Clean up old data
            keyValueStorage.put(PreferenceKey.FAVORITES, "")
            // Keys are blanked, not removed; an empty FAVORITES makes a rerun do nothing.
            keyValueStorage.put(PreferenceKey.PROMPT_TREE, "")
            keyValueStorage.put(PreferenceKey.NEW_PROMPTS, "")
        }
    }
}
