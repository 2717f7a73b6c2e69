package unnamed

class ImageEngineResolver(
    private val settings: AnalyticsSource,
) : ImageEngineProvider {
    /**
     * Picks the image engine named by a stored preference, or BY_SERVER when the key is absent.
     */
    override fun resolveEngine(): ImageEngine {
        return if (settings.contains(PreferenceKey.IMAGE_ENGINE_TYPE_ID)) {
            val imageEngineTypeId = settings.get(PreferenceKey.IMAGE_ENGINE_TYPE_ID)
            // The match uses the exact enum name; an unknown value falls back to BY_SERVER.
            ImageEngine.entries.find { it.name == imageEngineTypeId } ?: ImageEngine.BY_SERVER
        } else {
            ImageEngine.BY_SERVER
        }
    }
}
