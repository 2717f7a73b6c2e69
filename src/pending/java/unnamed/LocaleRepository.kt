/*
 * Picks which cached CMS sections to load from the stored app-language setting, using the device
 * locale when that setting is null or blank; item lookups go straight to the remote source.
 */
package unnamed

import java.util.Locale

class LocaleRepository(
    private val remoteSource: CmsRepository,
    private val localStore: GetStoredLanguageUseCase
) : LocaleSource {
    
    override suspend fun resolveAppLocale(): Result<List<String>> =
        remoteSource.getCachedSections(
            determine(localStore.settings.getString(SettingKey.APP_LANGUAGE))
        )

    override suspend fun fetchValue(itemId: String): Result<CmsItemInfo?> =
        remoteSource.loadItemInfo(itemId)

    // Maps a stored language tag (or the device locale when blank) to a section key, falling back to English.
    private fun determine(raw: String?): CmsSectionKey {
        // Underscores become hyphens and case is lowered, so "zh_Hans" splits into ["zh", "hans"].
        val tag = (raw.takeUnless { it.isNullOrBlank() } ?: Locale.getDefault().toLanguageTag())
            .replace('_', '-')
            .lowercase(Locale.ROOT)
        val parts = tag.split('-')
        val primary = parts.first()
        return when {
            // Both "he" and "iw" map to HE.
            primary == "he" || primary == "iw" -> CmsSectionKey.HE
            // This is checked before the traditional tags, so a "hans" part wins; "zh" with
            // neither falls to ZH_HANS.
            primary == "zh" && parts.any { it == "hans" } -> CmsSectionKey.ZH_HANS
            primary == "zh" && parts.any { it in CmsSectionKey.traditionalTags } -> CmsSectionKey.ZH_HANT
            primary == "zh" -> CmsSectionKey.ZH_HANS
            else -> CmsSectionKey.values().firstOrNull { it.tag == primary } ?: CmsSectionKey.EN
        }
    }
}
