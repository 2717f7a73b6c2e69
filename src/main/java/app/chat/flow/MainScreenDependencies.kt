/*
 * Groups the key-value storage and analytics logger that main-screen code receives together.
 */
package app.chat.flow

import app.analytics.events.AnalyticsEventLogger
import storage.KeyValueStorage

class MainScreenDependencies
    constructor(
        val keyValueStorage: KeyValueStorage,
        val mainScreenAnalyticsAdapter: AnalyticsEventLogger,
    )
