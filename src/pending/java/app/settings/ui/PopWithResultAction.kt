/*
 * Settings action that carries a what's-new item; two actions are equal, and hash alike, exactly
 * when their items are equal.
 */
package app.settings.ui

import com.cyridex.feature_whats_new.domain.WhatsNewItem

class PopWithResultAction(val whatsNewItem: WhatsNewItem) : SettingsAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopWithResultAction) return false
        val that = other
        return whatsNewItem == that.whatsNewItem
    }

    override fun hashCode(): Int {
        return whatsNewItem.hashCode()
    }

    override fun toString(): String {
        return "PopWithResultAction(whatsNewItem=$whatsNewItem)"
    }
}
