/*
 * Bundles a KeyValueStorage and an EventTracker so both are passed together.
 */
package app.chat2

import app.analytics4.EventTracker
import storage.KeyValueStorage

class KeyValueStorageAnalyticsHolder(val keyValueStorage: KeyValueStorage,
                                     val analyticsAdapter: EventTracker)
