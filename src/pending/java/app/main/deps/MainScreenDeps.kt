/*
 * Groups key-value storage and the main screen analytics adapter into one value.
 */
package app.main.deps

import storage.KeyValueStorage
class MainScreenDeps(
    val keyValueStorage: app.storage.KeyValueStorage,
    val mainScreenAnalyticsAdapter: app.main.analytics.MainScreenAnalyticsAdapter,
)
