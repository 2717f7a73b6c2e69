/*
 * Groups a key-value storage and an analytics tracker, both exposed as public read-only
 * properties.
 */
package app.chat2

import app.analytics5.AnalyticsTracker
import storage.KeyValueStorage

internal class AnalyticsStorageHolder(
    val keyValueStorage: KeyValueStorage,
    val analyticsAdapter: AnalyticsTracker,
)
