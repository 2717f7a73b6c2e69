package app.whatsnew

import unnamed.WhatsNewItem

class GetWhatsNewItemsUseCase {

    /**
     * Keeps WhatsNewItem declaration order.
     */
    fun getAvailableItems(): List<WhatsNewItem> = WhatsNewItem.entries
}
