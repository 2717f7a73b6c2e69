/*
 * Decides whether to show what's-new content by comparing the repository's current items with the
 * saved shown items, and saves the current items when any are new.
 */
package unnamed

import com.cyridex.feature_whats_new.domain.WhatsNewItems

class WhatsNewDisplayChecker(
    private val settingsStorage: AnalyticsSource,
    private val whatsNewRepository: WhatsNewRepository,
    private val jsonParser: CmsJsonProvider,
) : WhatsNewChecker {

    override suspend fun showWhatsNewIfNeeded(): Boolean {
        val shownItems = settingsStorage.getString(PreferenceKey.WHATS_NEW_CONTENT_SHOWN)
        val shownItemsEntity = jsonParser.fromJson(WhatsNewItems::class.java, shownItems).let {
            it?.items?.filterNotNull().orEmpty()
        }

        val whatsNewItems = whatsNewRepository.getWhatsNewItems()
        // For example, current [a, b] against saved [a] shows, while items that were only removed
        // do not; an unparsable or missing saved value counts as empty.
        val shouldShow = (whatsNewItems - shownItemsEntity.toSet()).isNotEmpty()

        if (shouldShow) {
            jsonParser.serializer.toJson(WhatsNewItems(whatsNewItems)).let { json ->
                settingsStorage.putString(PreferenceKey.WHATS_NEW_CONTENT_SHOWN, json)
            }
        }

        return shouldShow
    }
}
