/*
 * Builds the promo banner from localized remote data. It takes the first item of the main-screen
 * placement in the event-banner section and resolves its call-to-action text through the locale's
 * string table.
 */
package unnamed

class EventBannerLoader(
    private val featureFlags: FeatureMapper,
    private val bannerApi: LocaleSource
) : FeatureRepository {

    override suspend fun loadBanner(): PromoEventPack? {
        if (!featureFlags.isEnabled()) {
            return null
        }

        val locale = bannerApi.resolveAppLocale().getOrNull() ?: return null

        val group = locale.sections.find { it.name == "event_banners" } ?: return null
        val subGroup = group.placements?.find { it.placement == "main_screen_banner" } ?: return null
        val item = subGroup.items?.firstOrNull() ?: return null

        val ref = bannerApi.fetchValue(item.valueRef).getOrNull()
        val cta = ref?.key()?.let { locale.strings[it] }

        // Any missing step or blank text yields null instead of a partial banner.
        if (cta.isNullOrBlank() || item.content.isBlank()) {
            return null
        }

        return PromoEventPack(item.id, cta, item.content)
    }
}
