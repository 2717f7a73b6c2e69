package app.whatsnew

import com.cyridex.feature_whats_new.domain.WhatsNewItem

class GetWhatsNewItemsUseCase {

    /**
     * Keeps WhatsNewItem declaration order.
     */
    fun getAvailableItems(): List<WhatsNewItem> = WhatsNewItem.entries
}
