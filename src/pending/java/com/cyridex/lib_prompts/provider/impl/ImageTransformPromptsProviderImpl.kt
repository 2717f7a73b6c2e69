/*
 * Loads image-transform prompts, preferring a JSON array from remote config and falling back to a
 * JSON resource bundled with the app. Remote entries are parsed into a nullable mirror type, and
 * any entry with a missing field is dropped. Reading the raw resource comes from BaseProvider.
 */
package com.cyridex.lib_prompts.provider.impl

import com.cyridex.lib_prompts.R
import com.cyridex.lib_prompts.model.ImageTransformPrompt
import unnamed.BaseProvider
import unnamed.DispatcherSet
import unnamed.ImageTransformPromptsProvider
import json.JsonParser
import unnamed.RemoteConfigKey
import unnamed.RemoteConfigSource

internal class ImageTransformPromptsProviderImpl(
    dispatchers: DispatcherSet,
    private val remoteConfig: RemoteConfigSource,
    private val jsonParser: JsonParser,
) : BaseProvider(
    dispatchers = dispatchers,
    jsonParser = jsonParser,
), ImageTransformPromptsProvider {

    /**
     * Every field is nullable so that incomplete remote JSON entries still parse and can be
     * filtered out.
     */
    data class RemoteConfigImageTransformPrompt(
        val id: String?,
        val icon: String?,
        val name: String?,
        val prompt: String?,
    )

    override fun loadPrompts(): List<ImageTransformPrompt> {

        /**
         * Exceptions from reading or parsing are captured here, so malformed remote JSON leads to
         * the bundled fallback rather than a crash.
         */
        runCatching {
            remoteConfig
                .getString(RemoteConfigKey.PHOTO_TRANSFORM_MODELS_LIST)
                .ifEmpty { return@runCatching null }
                .let { string ->
                    jsonParser
                        .fromJson(
                            Array<RemoteConfigImageTransformPrompt>::class.java,
                            string,
                        )
                        ?.toList()
                        ?.mapNotNull {
                            // For example, an entry lacking "icon" is skipped while the complete
                            // entries beside it are kept.
                            if (it.id == null || it.icon == null || it.name == null || it.prompt == null) {
                                return@mapNotNull null
                            } else {
                                return@mapNotNull ImageTransformPrompt(
                                    id = it.id,
                                    icon = it.icon,
                                    name = it.name,
                                    prompt = it.prompt,

                                )
                            }
                        }
                        ?.ifEmpty { null }
                }

        }
            .onSuccess {
                // Null covers an empty config string, a null parse result, or no complete entries,
                // and each of these falls through to the bundled list.
                if (it != null) return it
            }

        // Fall back to the bundled list when remote config gives nothing usable
        return readRaw(
            resId = R.raw.photo_transform_models_list,
            forceLoad = false,
        )
            ?.let { string ->
                jsonParser
                    .fromJson(
                        Array<ImageTransformPrompt>::class.java,
                        string,
                    )
                    ?.toList()
            }
            .orEmpty()

    }

}
