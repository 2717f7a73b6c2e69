package unnamed

/**
 * CMS content for the app's language: the section keys resolved for it.
 */
interface LocaleSource {
    suspend fun resolveAppLocale(): Result<List<String>>
}
