/*
 * Compares the available What's New items with the items last stored as shown, and records the
 * full available list whenever something new appears.
 */
package app.whatsnew

import json.JsonParser
import storage.KeyValueStorage
import unnamed.PreferenceKey
import com.cyridex.feature_whats_new.domain.WhatsNewItems

class AnalyticsTracker(
    private val keyValueStorage: KeyValueStorage,
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
    private val jsonParser: JsonParser,
) {

    suspend fun updateWhatsNewShown(): Boolean {
        val availableItems = getWhatsNewItemsUseCase.getAvailableItems()
        // If the parser returns null, nothing counts as shown, so every available item is treated
        // as new.
        val storedItems = jsonParser.fromJson(
            WhatsNewItems::class.java,
            keyValueStorage.get(PreferenceKey.WHATS_NEW_CONTENT_SHOWN),
        )?.items?.filterNotNull() ?: emptyList()

        // For example, available [A, B, C] and stored [A, B] give [C], so the method returns true
        // and stores [A, B, C].
        val newItems = (availableItems - storedItems)

        return newItems.isNotEmpty().also { hasNewItems ->
            if (hasNewItems) {
                keyValueStorage.put(
                    PreferenceKey.WHATS_NEW_CONTENT_SHOWN,
                    jsonParser.toJson(WhatsNewItems(availableItems)),
                )
            }
        }
    }
}
