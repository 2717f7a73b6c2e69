/*
 * Loads CMS sections and per-item info and keeps both in in-memory caches. For sections it reads
 * cached data first. On a miss it loads meta content, decodes the section config, fetches the
 * sections JSON and then each section's structure JSON, building sections, then categories, then
 * items. Only complete remote results are cached. If the remote load fails, the fallback source is
 * loaded and returned instead. Item info is read from an embedded asset when the URL points into a
 * known embedded asset directory, and fetched remotely otherwise; both paths cache successful
 * results. Each cache is locked on its own map, and the lock is released before any suspending
 * call.
 */
package unnamed

import timber.log.Timber
import com.cyridex.lib_cms.data.network.model.CmsCategoriesResponse
import com.cyridex.lib_cms.data.network.model.CmsCategoryResponse
import com.cyridex.lib_cms.data.network.model.CmsItemInfoResponse
import com.cyridex.lib_cms.data.network.model.CmsSectionResponse
import com.cyridex.lib_cms.data.network.model.CmsSectionsResponse
import com.cyridex.lib_cms.domain.MetaContent

class CmsContentRepository(
    private val fileLoader: ResponseFetcher,
    private val metaContentFetcher: CmsMetaContentFetcher2,
    private val contentParser: CmsContentParser,
    private val jsonParser: CmsJsonProvider,
    private val fallbackSource: CmsFallbackSource,
    private val config: DelegateHolder2,
) : CmsRepository {

    /**
     * Holds complete remote results, plus fallback results when the remote failure was not a
     * cancellation. It is guarded by synchronizing on the map itself.
     */
    private val sectionsCache = mutableMapOf<CmsSectionKey, CmsSections>()
    private val itemInfoCache = mutableMapOf<String, CmsItemInfo>()

    /**
     * Because onFailure runs its lambda inline, the return inside it leaves this function with the
     * fallback result. The final return is therefore reached only when the remote load succeeded.
     */
    override suspend fun getCachedSections(section: CmsSectionKey): Result<CmsSections> {
        synchronized(sectionsCache) {
            sectionsCache[section]
        }?.let { cached ->
            return Result.success(cached)
        }

        val remote = fetchSections(section)
        if (remote.isSuccess) {
            val result = remote.getOrThrow()
            // An incomplete result is still returned to the caller but is not cached, so the next
            // call fetches again.
            if (result.complete) {
                synchronized(sectionsCache) {
                    sectionsCache[section] = result.section
                }
            }
        }
        remote.map { it.section }
            .onFailure { throwable ->
                // Remote loading failed: fall back to the bundled sections.
                val embeddedResult = runCatching {
                    val embeddedSections = fallbackSource.loadSection(section)
                    // A fallback used after a cancellation is returned but not cached, so a later
                    // call retries the remote source. If loadSection throws, the caller gets that
                    // failure and the remote error is dropped.
                    if (!throwable.isCancellation()) {
                        synchronized(sectionsCache) {
                            sectionsCache[section] = embeddedSections
                        }
                    }
                    embeddedSections
                }
                return embeddedResult
            }

        return remote.map { it.section }
    }

    /**
     * Blank or whitespace-only URLs fail at once. The trimmed URL is the cache key, so " a " and
     * "a" share one entry.
     */
    suspend fun loadItemInfo(url: String): Result<CmsItemInfo> {
        val normalizedUrl = url.trim()
        if (normalizedUrl.isBlank()) {
            return Result.failure(IllegalArgumentException("CMS item info url is blank"))
        }

        synchronized(itemInfoCache) {
            itemInfoCache[normalizedUrl]
        }?.let { cachedItemInfo ->
            return Result.success(cachedItemInfo)
        }

        val embeddedAssetPath = normalizedUrl.takeIf { value ->
            value.startsWith(EMBEDDED_ASSET_ROOT)
        }?.removePrefix(EMBEDDED_ASSET_ROOT)?.takeIf { value ->
            EmbeddedCmsRepository.EMBEDDED_SOURCES.any { source ->
                value.startsWith("${source.assetDirectory}/")
            }
        }
        // Paths ending in config.json are not read here; they fall through to the remote fetcher.
        if (embeddedAssetPath?.endsWith(".json") == true && !embeddedAssetPath.endsWith("config.json")) {
            val embeddedResult = runCatching {
                val jsonRaw = fallbackSource.assetReader.readText(embeddedAssetPath)
                // A null parse result becomes a failure through error(), which runCatching
                // catches, so nothing is cached.
                val response = fallbackSource.jsonParser.fromJson(
                    CmsItemInfoResponse::class.java,
                    jsonRaw,
                ) ?: error("Unable to parse embedded CMS item info: $embeddedAssetPath")

                response.toStyleModel(
                    rawContent = jsonRaw,
                    fallbackImageUrl = "$EMBEDDED_ASSET_ROOT${embeddedAssetPath.substringAfterLast('/')}",
                )
            }
            embeddedResult.onSuccess { itemInfo ->
                synchronized(itemInfoCache) {
                    itemInfoCache[normalizedUrl] = itemInfo
                }
            }
            return embeddedResult
        }

        // mapCatching turns a null parse or a mapping exception into a failure. The fallback image
        // URL is the last path segment, for example "a/b/info.json" gives "info.json".
        return fileLoader.fetchText(normalizedUrl)
            .mapCatching { jsonRaw ->
                val response = jsonParser.fromJson(
                    CmsItemInfoResponse::class.java,
                    jsonRaw,
                ) ?: error("Unable to parse CMS item info: $normalizedUrl")

                response.toStyleModel(
                    rawContent = jsonRaw,
                    fallbackImageUrl = normalizedUrl.substringAfterLast('/'),
                )
            }
            .onSuccess { itemInfo ->
                synchronized(itemInfoCache) {
                    itemInfoCache[normalizedUrl] = itemInfo
                }
            }
    }

    /**
     * Everything runs inside runCatching, so any thrown error, including a failed meta load,
     * becomes a failed Result.
     */
    private suspend fun fetchSections(section: CmsSectionKey): Result<SectionResult> = runCatching {
        val meta = metaContentFetcher.loadMetaContent()
        // A failed config decode does not stop the load; it only leaves the title overrides empty
        // and affects completeness.
        val configResult = contentParser.decode(meta = meta, activeSection = section)
        val config = configResult.getOrNull()
        val titleOverrides = config?.titles.orEmpty()
        // If the sections file cannot be fetched, the whole fetch fails.
        val sectionsRaw = fileLoader.fetchText(meta.sections).getOrThrow()
        logJson("sections.json", sectionsRaw)

        var parseCancelled = false
        // The top-level array form is tried first. If it parses to null or to an empty list, the
        // wrapped object's content is used.
        val deviceSections = jsonParser.fromJson(
            Array<CmsSectionResponse>::class.java,
            sectionsRaw,
        )?.toList().orEmpty().ifEmpty {
            jsonParser.fromJson(
                CmsSectionsResponse::class.java,
                sectionsRaw,
            )?.content.orEmpty()
        }

        // A section that throws is dropped without failing the others. If the cause was a
        // cancellation, the result is marked so it is not cached.
        val sections = deviceSections
            .mapNotNull { deviceSection ->
                runCatching {
                    buildSection(
                        section = deviceSection,
                        meta = meta,
                        titleOverrides = titleOverrides,
                    )
                }.getOrElse { throwable ->
                    if (throwable.isCancellation()) {
                        parseCancelled = true
                    }
                    null
                }
            }
            .filter { cmsSection ->
                cmsSection.items.isNotEmpty()
            }
        val result = CmsSections(
            meta = meta,
            titleOverrides = titleOverrides,
            items = sections,
        )
        // The result is complete only when no section was cancelled and the config either decoded
        // with isComplete true or failed with a non-cancellation error. For example, a config that
        // decoded with isComplete false makes it incomplete.
        val configComplete = !parseCancelled && configResult.exceptionOrNull().let { error ->
            if (error != null) {
                !error.isCancellation()
            } else {
                configResult.getOrThrow().isComplete
            }
        }
        SectionResult(
            section = result,
            complete = configComplete,
        )
    }

    private suspend fun buildSection(
        section: CmsSectionResponse,
        meta: MetaContent,
        titleOverrides: Map<String, String>,
    ): CmsSection? {
        // A blank name or key returns null, and the caller's mapNotNull drops that section.
        val sectionName = section.name?.takeIf { it.isNotBlank() } ?: return null
        val structureKey = section.key?.takeIf { it.isNotBlank() } ?: return null
        val structureUrl = meta.getStructureContent(structureKey)
        // A failed structure fetch throws, which removes only this section in fetchSections.
        val structureRaw = fileLoader.fetchText(structureUrl).getOrThrow()
        logJson("structure:$sectionName", structureRaw)
        // The order here is the reverse of the sections file: the wrapped object is tried first,
        // then the bare array.
        val categories = jsonParser.fromJson(
            CmsCategoriesResponse::class.java,
            structureRaw,
        )?.content.orEmpty().ifEmpty {
            jsonParser.fromJson(
                Array<CmsCategoryResponse>::class.java,
                structureRaw,
            )?.toList().orEmpty()
        }.mapNotNull { category ->
            buildCategory(
                category = category,
                meta = meta,
                titleOverrides = titleOverrides,
                sectionName = sectionName,
            )
        }

        return CmsSection(
            sectionName = sectionName,
            structureFileName = structureKey,
            preview = section.preview,
            items = categories,
        )
    }

    private suspend fun buildCategory(
        category: CmsCategoryResponse,
        meta: MetaContent,
        titleOverrides: Map<String, String>,
        sectionName: String,
    ): CmsContentCategory? {
        // Categories with a blank name are skipped. Items need a non-blank id and preview, or they
        // are skipped.
        val originalTitle = category.name?.takeIf { it.isNotBlank() } ?: return null
        val items = category.items.orEmpty().mapNotNull { item ->
            val itemId = item.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val previewFile = item.preview?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val infoUrl = meta.getAppContent(
                sectionName = sectionName,
                folderName = itemId,
                fileName = "info.json",
            )

            CmsItem(
                id = itemId,
                title = titleOverrides[itemId]
                    ?: item.uniqueId?.takeIf { it.isNotBlank() }
                    ?: itemId.toCategoryTitle(),
                imageUrl = when {
                    // Absolute http or https previews are used as given. Any other value is
                    // resolved as a file in the item's folder.
                    previewFile.startsWith("http://") || previewFile.startsWith("https://") -> previewFile

                    else -> meta.getAppContent(
                        sectionName = sectionName,
                        folderName = itemId,
                        fileName = previewFile,
                    )
                },
                fullscreenImageUrl = meta.getAppContent(
                    sectionName = sectionName,
                    folderName = itemId,
                    fileName = "full_screen_preview.jpg",
                ),
                infoUrl = infoUrl,
                sectionName = sectionName,
                categoryName = originalTitle,
                uniqueId = item.uniqueId,
                premiumType = item.premiumType,
                author = item.author,
            )
        }

        // Empty categories return null, which can in turn leave a section empty and filtered out.
        if (items.isEmpty()) return null

        return CmsContentCategory(
            originalName = originalTitle,
            title = titleOverrides[originalTitle] ?: originalTitle.substringAfter("_is_").toCategoryTitle(),
            systemName = category.systemName,
            preview = category.preview,
            items = items,
        )
    }

    /**
     * Splits on underscores, hyphens and spaces, drops blank parts and uppercases only the first
     * character of each part. For example, "neon-glow art" becomes "Neon Glow Art", and an empty
     * string stays empty.
     */
    private fun String.toCategoryTitle(): String = split('_', '-', ' ')
        .filter { it.isNotBlank() }
        .joinToString(" ") { part ->
            part.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase() else char.toString()
            }
        }

    private fun logJson(tag: String, value: String) {
        // Logging is off unless the flag is set; the default is false.
        if (!config.featureFlags.getBoolean(FeatureFlag.CMS_LOGGING_ENABLED, false)) return
        Timber.tag("CmsJson").d("%s: %s", tag, value)
    }

    /**
     * Pairs the built sections with the flag that decides whether getCachedSections caches them.
     */
    private class SectionResult(
        val section: CmsSections,
        val complete: Boolean,
    )

    private companion object {

        /**
         * URL prefix that marks item info URLs as candidates for embedded asset reads.
         */
        private const val EMBEDDED_ASSET_ROOT = "file:///android_asset/"
    }
}
