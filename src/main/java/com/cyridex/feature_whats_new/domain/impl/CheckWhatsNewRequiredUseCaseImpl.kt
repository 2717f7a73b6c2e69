/*
 * Decides whether the What's New screen is needed by comparing the available items with those
 * stored as already shown, which are kept as JSON in key-value storage.
 */
package com.cyridex.feature_whats_new.domain.impl

import com.cyridex.feature_whats_new.domain.WhatsNewItems
import unnamed.PreferenceKey
import json.JsonParser
import storage.KeyValueStorage
import whatsnew.CheckWhatsNewRequiredUseCase
import app.whatsnew.GetWhatsNewItemsUseCase

internal class CheckWhatsNewRequiredUseCaseImpl(
    private val keyValueStorage: KeyValueStorage,
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
    private val jsonParser: JsonParser,
) : CheckWhatsNewRequiredUseCase {

    override suspend operator fun invoke(): Boolean {
        val json = keyValueStorage.getString(PreferenceKey.WHATS_NEW_CONTENT_SHOWN)
        // A null parse result counts as nothing shown yet.
        val shown = jsonParser.fromJson(WhatsNewItems::class.java, json)?.items.orEmpty()
        val items = getWhatsNewItemsUseCase.getAvailableItems()

        val session = keyValueStorage.getLong(PreferenceKey.SESSION, 0L)
        val firstSession = session == 1L
        // Items that are only in the stored list never count. For example, available [A, B]
        // against shown [A] leaves [B], so this is true.
        val hasNewItems = items.minus(shown.toSet()).isNotEmpty()

        if (hasNewItems) {
            // Remember the current items as already shown.
            val newShown = items
            // Replaces the stored list outright, so items that are no longer available drop out of
            // it.
            keyValueStorage.putString(PreferenceKey.WHATS_NEW_CONTENT_SHOWN, jsonParser.toJson(WhatsNewItems(newShown)))
        }

        // In the first session (counter equal to 1), new items are still saved as shown, but the
        // screen is suppressed.
        return !firstSession && hasNewItems
    }
}
