package unnamed

import com.cyridex.lib_cms.data.network.model.CmsCategoriesResponse
import com.cyridex.lib_cms.data.network.model.CmsCategoryResponse
import com.cyridex.lib_cms.data.network.model.CmsItemResponse
import com.cyridex.lib_cms.domain.MetaContent

class EmbeddedCmsRepository(
    private val assetPath: AssetTextReader,
    private val jsonParser: CmsJsonProvider,
) : CmsFallbackSource {

    override fun loadContent(sectionKey: CmsSectionKey): CmsSections {
        // loadLocalizations handles its own errors, but JSON parsing in loadCategories does not. A
        // malformed config.json in any one source therefore discards the content of every source
        // here.
        return runCatching {
            val metaContent = defaultMetaContent()
            // putAll runs in source order, so a key found in several sources keeps the value from
            // the source listed last.
            val localizations = buildMap {
                EMBEDDED_SOURCES.forEach { source ->
                    putAll(loadLocalizations(source))
                }
            }
            // A source that gives null, because it has no config or no surviving category,
            // contributes no section.
            val categories = EMBEDDED_SOURCES.mapNotNull { source ->
                loadCategories(source)
            }
            CmsSections(
                metaContent = metaContent,
                localizations = localizations,
                categories = categories,
            )
        }.getOrElse {
            CmsSections(
                metaContent = defaultMetaContent(),
                localizations = emptyMap(),
                categories = emptyList(),
            )
        }
    }

    private fun loadLocalizations(source: EmbeddedSource): Map<String, String> {
        // A missing asset or unparsable JSON yields an empty map instead of an exception.
        return runCatching {
            val content = assetPath.readAsset(source.resolveAssetPath("localizations/en.json"))
            // Only string-to-string entries are kept
            jsonParser.fromJson(Map::class.java, content)
                ?.mapNotNull { (key, value) ->
                    if (key is String && value is String) key to value else null
                }
                ?.toMap()
                ?: emptyMap()
        }.getOrDefault(emptyMap())
    }

    private fun loadCategories(source: EmbeddedSource): CmsSection? {
        // Only reading the file is guarded here. A missing config.json makes the whole source
        // count as absent.
        val content = runCatching {
            assetPath.readAsset(source.resolveAssetPath("config.json"))
        }.getOrNull() ?: return null

        // The config is either a wrapped object or a bare array of categories
        val configResponses = jsonParser.fromJson(CmsCategoriesResponse::class.java, content)
            ?.content
            .orEmpty()
            .ifEmpty {
                // This parse also runs when the wrapper parses but its content is null or empty.
                // In that case the same text is read a second time as an array.
                jsonParser.fromJson(Array<CmsCategoryResponse>::class.java, content)
                    ?.toList()
                    .orEmpty()
            }

        // Categories with a null or blank name are skipped, and so are items with a null or blank
        // id.
        val categories = configResponses.mapNotNull { category ->
            val systemName = category.name?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val items = category.items.orEmpty().mapNotNull { item ->
                val itemId = item.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val previewPath = item.preview?.takeIf { it.isNotBlank() } ?: "$itemId.webp"
                val previewUrl = "file:///android_asset/${source.resolveAssetPath(previewPath)}"
                // Falls back to the small preview URL when no full-screen path is given.
                val fullScreenPreviewUrl =
                    item.fullScreenPreview
                        ?.takeIf { it.isNotBlank() }
                        ?.let { "file:///android_asset/${source.resolveAssetPath(it)}" }
                        ?: previewUrl
                // A blank uniqueId is derived from the id, so pop_art becomes Pop Art.
                // sourceUniqueId below keeps the raw value, which may be null.
                val uniqueId = item.uniqueId?.takeIf { it.isNotBlank() }
                    ?: itemId.humanize()

                // previewVideoUrl always points at the item's id plus .json in the source
                // directory. Whether that asset exists is not checked.
                CmsItem(
                    id = itemId,
                    uniqueId = uniqueId,
                    previewUrl = previewUrl,
                    fullScreenPreviewUrl = fullScreenPreviewUrl,
                    previewVideoUrl = "file:///android_asset/${source.resolveAssetPath("$itemId.json")}",
                    dataSource = source.sourceName,
                    categorySystemName = systemName,
                    sourceUniqueId = item.uniqueId,
                    premiumType = item.premiumType,
                    author = item.author,
                    null,
                )
            }
            // A category left with no valid items is dropped.
            if (items.isEmpty()) {
                null
            } else {
                    // The title comes from CATEGORY_TITLES if listed. Otherwise it is the
                    // humanized text after the first _is_, so style_is_neon_glow gives Neon Glow.
                    // A name without _is_ is humanized whole, so retro_vibes gives Retro Vibes.
                    CmsContentCategory(
                        id = systemName,
                        name = CATEGORY_TITLES[systemName] ?: systemName.substringAfter("_is_").humanize(),
                        systemName = systemName,
                        preview = category.preview,
                        items = items,
                    )
            }
        }

        // Returning null here makes loadContent omit this source altogether.
        return if (categories.isEmpty()) null else {
            CmsSection(
                dataSource = source.sourceName,
                origin = "config.json",
                id = null,
                categories = categories,
            )
        }
    }

    // Joins the source's asset directory with a path, dropping the path's leading slashes
    private fun EmbeddedSource.resolveAssetPath(path: String): String {
        // Example: /a.webp under cms/x becomes cms/x/a.webp, with no doubled slash.
        val normalizedPath = path.trimStart('/')
        return buildString {
            append(assetDirectory)
            append('/')
            append(normalizedPath)
        }
    }

    /**
     * Built fresh on each call. It serves both the successful result and the failure fallback.
     */
    private fun defaultMetaContent(): MetaContent {
        return MetaContent(
            uriBase = "https://content-cdn.example/cms",
            JSONApi = null,
            path = "/content/apps/ChatOnAndroid/release/1/default",
            localized = "",
            contentPaths = MetaContent.ContentPaths(
                promocards = "/content/images/ChatOnAndroid/release/promocards",
                collections = "/content/images/ChatOnAndroid/release/collections",
                collectionCategoriesApp = "/content/apps/ChatOnAndroid/release/collections",
                categoryPreviewImages = "/content/images/ChatOnAndroid/release/categoryPreview",
                categoryRelation = "/content/apps/ChatOnAndroid/release/categoryRelation",
                sectionPreviewImages = "/content/images/ChatOnAndroid/release/sectionPreview",
                itemsImages = "/content/images/ChatOnAndroid/release",
                localizations = "/content/localizations/ChatOnAndroid",
            ),
        )
    }

    /**
     * Splits on underscore, hyphen and space, drops empty parts from repeated separators, and
     * capitalizes the first letter of each word. For example, video-effects__mini becomes Video
     * Effects Mini.
     */
    private fun String.humanize(): String {
        return split('_', '-', ' ')
            .filter { it.isNotBlank() }
            .joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
    }

    /**
     * Pairs an asset directory with the name written as dataSource on that source's section and
     * items.
     */
    data class EmbeddedSource(
        val assetDirectory: String,
        val sourceName: String,
    )

    companion object {
        /**
         * The order here sets the order of sections in the result and decides which localization
         * wins on a duplicate key.
         */
        private val EMBEDDED_SOURCES = listOf(
            EmbeddedSource(
                assetDirectory = "cms/embedded_styles",
                sourceName = "selfie_styles",
            ),
            EmbeddedSource(
                assetDirectory = "cms/embedded_inspiration",
                sourceName = "inspiration",
            ),
            EmbeddedSource(
                assetDirectory = "cms/embedded_video_effects",
                sourceName = "video_effects",
            ),
        )

        /**
         * Display titles keyed by exact category system name. Unlisted names are derived from the
         * system name in loadCategories.
         */
        private val CATEGORY_TITLES = mapOf(
            "new_category" to "New",
            "trending_category" to "Trending",
            "monochrome_is_portrait_cells_key_is_not_animated_cells_key" to "Monochrome",
            "images_with_prompts" to "Inspiration",
            "video_effects" to "Video Effects",
            "video_effects_tiktok_trends" to "TikTok Trends",
            "video_effects_mini_me" to "Mini Me",
            "video_effects_carousel" to "Video Effects",
        )
    }
}
