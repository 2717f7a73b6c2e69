/*
 * Builds the video-effects screen data from the app locale's CMS content. Only sections named
 * video_effects are used. The category named video_effects_carousel becomes the carousel, and
 * every other category becomes a titled group. Each CMS item goes through mapEffect, which picks a
 * title, a prompt text and preview media URLs. If the locale fails to load, the result is empty
 * rather than an error.
 */
package unnamed

class VideoEffectsLoader(
    private val dataSource: LocaleSource,
) : VideoEffectsSource {

    /**
     * Prompt text prefers a non-blank translation keyed by id, then one keyed by name. Otherwise
     * the name, or the title when the name is blank, is humanized: "neon-glow_v2" becomes "Neon
     * Glow V2", while text that already contains a space is kept as is.
     */
    private fun mapEffect(item: CmsItem, translations: Map<String, String>): VideoStyle {
        val title = item.title?.takeIf { it.isNotBlank() } ?: item.id
        // Remote previews live next to the image URL as preview.mp4 / preview.jpg
        val previewBase = item.imageUrl
            .takeIf { it.startsWith("http", ignoreCase = true) }
            ?.trimEnd('/')
        // Only http or https image URLs are rewritten to their preview files, with a trailing
        // slash trimmed first so the joined path has one slash. Any other image URL keeps the
        // item's own image and video URLs.
        return VideoStyle(
            id = item.id,
            title = title,
            promptText = (translations[item.id] ?: translations[item.name])?.takeIf { it.isNotBlank() }
                ?: (item.name.takeIf { it.isNotBlank() } ?: title).let { rawTitle ->
                    if (rawTitle.contains(' ')) rawTitle
                    else rawTitle.split('-', '_')
                        .filter { it.isNotBlank() }
                        .joinToString(separator = " ") { word ->
                            word.replaceFirstChar(Char::uppercase)
                        }
                },
            imageUrl = previewBase?.plus("/preview.jpg") ?: item.imageUrl,
            videoUrl = previewBase?.plus("/preview.mp4") ?: item.videoUrl,
        )
    }

    override suspend fun loadVideoEffects(): VideoEffectsResult {
        val localeData = dataSource.resolveAppLocale().getOrNull()
            ?: return VideoEffectsResult(carouselEffects = emptyList(), categories = emptyList())

        val translations = localeData.translations
        val allSections = localeData.sections.filter { it.name == "video_effects" }
        val allCategories = allSections.flatMap { it.categories }

        // Only the first category named video_effects_carousel feeds the carousel. The filter
        // below excludes every category with that name from the groups.
        val carouselEffects = allCategories
            .firstOrNull { it.name == "video_effects_carousel" }
            ?.items
            ?.map { mapEffect(it, translations) }
            ?: emptyList()

        val categories = allCategories
            .filter { it.name != "video_effects_carousel" }
            .map { cat ->
                VideoEffectCategory(
                    id = cat.name,
                    title = translations[cat.title] ?: cat.title,
                    effects = cat.items.map { item -> mapEffect(item, translations) },
                )
            }

        return VideoEffectsResult(carouselEffects = carouselEffects, categories = categories)
    }
}
