/*
 * Data class carrying one WhatsNewItem as an ImagesViewModelDelegate subtype.
 */
package app.whatsnew

import com.cyridex.feature_whats_new.domain.WhatsNewItem

data class NavigateToFeatureAction(
    val item: WhatsNewItem
): ImagesViewModelDelegate()
