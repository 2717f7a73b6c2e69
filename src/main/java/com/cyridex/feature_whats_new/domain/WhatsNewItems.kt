/*
 * Groups WhatsNewItem values into one data class whose equality and copy follow the list.
 */
package com.cyridex.feature_whats_new.domain

import androidx.annotation.Keep
import unnamed.WhatsNewItem

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class WhatsNewItems(
    val items: List<WhatsNewItem>
)
